package fi.lordazo.ui;

public final class BuildConfig {
}
