package fi.lordazo.domain.storage.debug

/**
 * Dev menu toggles, each a getter and setter over one stored flag: isDevMenuEnabled is set by
 * setStrictMode and isAdsDisabled by setSlowNetworkSimulated.
 */
interface DebugStorageManager {
    fun isMockEnabled(): Boolean
    fun setMockEnabled(enabled: Boolean)
    fun isLoggingEnabled(): Boolean
    fun setLoggingEnabled(isEnabled: Boolean)
    fun isFeatureFlagOverridden(): Boolean
    fun setFeatureFlagOverridden(isEnabled: Boolean)
    fun isDevMenuEnabled(): Boolean
    fun isAdsDisabled(): Boolean
    fun setSlowNetworkSimulated(simulate: Boolean)
    fun setStrictMode(isChecked: Boolean)
    fun isBannerShown(): Boolean
    fun setBannerShown(shown: Boolean)
    fun isTracking(): Boolean
    fun setTracking(isTracking: Boolean)
}
