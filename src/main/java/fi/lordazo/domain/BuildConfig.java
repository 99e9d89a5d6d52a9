package fi.lordazo.domain;

public final class BuildConfig {
}
