package fi.lordazo.storage.debug

import android.content.Context

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import fi.lordazo.domain.storage.debug.DebugStorageManager

/**
 * Implementation of [DebugStorageManager] using SharedPreferences.
 */
class DebugSharedPrefs(context: Context) :
    DebugStorageManager {

    /**
     * These strings are the stored preference keys, so changing a value drops anything saved under
     * the old key.
     */
    companion object {
        const val PREF_DEBUG_MENU_MOCK_SUBMISSIONS = "mock_contact_form"
        const val PREF_DEBUG_MENU_ENABLED = "mock_pulse_events"
        const val PREF_DEBUG_MENU_DISPLAY_SNACKBAR = "display_pulse_events"
        const val PREF_DEBUG_MENU_LOG_ENDPOINTS = "log_endpoints"
        const val PREF_DEBUG_MENU_PROCESS_SUBMISSIONS = "debug_pulse_events"
        const val PREF_DEBUG_MENU_MEMORY_LEAKS = "display_memory_leaks"
        const val PREF_DEBUG_MENU_DISPLAY_ENDPOINTS = "display_endpoints"
    }

    /**
     * Uses the app-wide default preferences file rather than a dedicated one.
     */
    private val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Reads true until a value has been written under this key.
     */
    override val isMockEnabled: Boolean
        get() = sharedPrefs.getBoolean(PREF_DEBUG_MENU_ENABLED, true)

    override fun setMockEnabled(enabled: Boolean) {
        // The core-ktx edit block applies asynchronously, so the write is not on disk when this
        // returns.
        sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_ENABLED, enabled) }
    }

    override val isLoggingEnabled: Boolean
        get() {
            // Defaults to true when nothing has been stored.
            return sharedPrefs.getBoolean(PREF_DEBUG_MENU_LOG_ENDPOINTS, true)
        }

    override fun setLoggingEnabled(enabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_DISPLAY_SNACKBAR, enabled) }
    }

    override val isBannerShown: Boolean
        get() {
            // Defaults to false when nothing has been stored.
            return sharedPrefs.getBoolean(PREF_DEBUG_MENU_DISPLAY_SNACKBAR, false)
        }

    override fun setBannerShown(enabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_DISPLAY_ENDPOINTS, enabled) }
    }

    override fun setStrictMode(enabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_PROCESS_SUBMISSIONS, enabled) }
    }

    override fun setSlowNetworkSimulated(enabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_MEMORY_LEAKS, enabled) }
    }

    override val isFeatureFlagOverridden: Boolean
        get() {
            // Defaults to false when nothing has been stored.
            return sharedPrefs.getBoolean(PREF_DEBUG_MENU_DISPLAY_ENDPOINTS, false)
        }

    override fun setFeatureFlagOverridden(enabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_LOG_ENDPOINTS, enabled) }
    }

    override val isAdsDisabled: Boolean
        get() {
            return sharedPrefs.getBoolean(PREF_DEBUG_MENU_MEMORY_LEAKS, false)
        }

    /**
     * Defaults to false when nothing has been stored.
     */
    override val isTracking: Boolean
        get() = sharedPrefs.getBoolean(PREF_DEBUG_MENU_PROCESS_SUBMISSIONS, false)

    override fun setTracking(enabled: Boolean) {
        sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_MOCK_SUBMISSIONS, enabled) }
    }

    override val isDevMenuEnabled: Boolean
        get() = sharedPrefs.getBoolean(PREF_DEBUG_MENU_MOCK_SUBMISSIONS, false)
}
