package fi.lordazo.repository;

public final class BuildConfig {
}
