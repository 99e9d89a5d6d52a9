package fi.lordazo.app.map.multi

/**
 * Map features that are switched off in this build.
 */
internal enum class FeatureToggle(val enabled: Boolean) {
    SHOW_MAP_MULTI(false),
}
