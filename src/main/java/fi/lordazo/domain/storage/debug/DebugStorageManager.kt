/*
 * Each of the seven stored flags has one is-getter and one setter. setMockContactForm belongs with
 * isMockContactForm, even though it is declared after the memory-leak pair.
 */
package fi.lordazo.domain.storage.debug

/**
 * Dev menu toggles, each a getter and setter over one stored flag.
 */
interface DebugStorageManager {
    fun isMockEnabled(): Boolean
    fun setMockEnabled(enabled: Boolean)
    fun isLoggingEnabled(): Boolean
    fun setLoggingEnabled(isEnabled: Boolean)
    fun isDisplayEndpoints(): Boolean
    fun setDisplayEndpoints(isEnabled: Boolean)
    fun isMockContactForm(): Boolean
    fun isDisplayMemoryLeaks(): Boolean
    fun setDisplayMemoryLeaks(isEnabled: Boolean)
    fun setMockContactForm(isChecked: Boolean)
    fun isBannerShown(): Boolean
    fun setBannerShown(shown: Boolean)
    fun isTracking(): Boolean
    fun setTracking(isTracking: Boolean)
}
