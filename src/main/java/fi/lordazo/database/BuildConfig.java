package fi.lordazo.database;

public final class BuildConfig {
}
