package fi.lordazo.storage;

public final class BuildConfig {
}
