package fi.lordazo.domain.storage.debug

/**
 * Some toggles are read-only here (dev menu, ads), and others are write-only (slow network, strict
 * mode).
 */
interface DebugStorageManager {
    fun isMockEnabled(): Boolean
    fun setMockEnabled(enabled: Boolean)
    fun isLoggingEnabled(): Boolean
    fun setLoggingEnabled(enabled: Boolean)
    fun isFeatureFlagOverridden(): Boolean
    fun setFeatureFlagOverridden(value: Boolean)
    fun isDevMenuEnabled(): Boolean
    fun isAdsDisabled(): Boolean
    fun setSlowNetworkSimulated(simulate: Boolean)
    fun setStrictMode(enabled: Boolean)
    fun isBannerShown(): Boolean
    fun setBannerShown(shown: Boolean)
    fun isTracking(): Boolean
    fun setTracking(isTracking: Boolean)
}
