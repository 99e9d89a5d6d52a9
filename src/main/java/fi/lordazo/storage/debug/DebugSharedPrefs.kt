/*
 * Keeps the debug menu's on/off switches as booleans in the app's default SharedPreferences. Each
 * getter and setter pair shares one key from the companion object. When a key was never written, a
 * read falls back to a fixed default: mock pulse events and endpoint logging default to on, and
 * every other switch defaults to off. Setters use the androidx `edit` block without `commit =
 * true`, so each write is applied in the background rather than committed synchronously.
 */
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
     * These keys are what values are stored under, so renaming one loses any saved value for it
     * and its getter returns the default again.
     */
    companion object {
        const val PREF_DEBUG_MENU_MOCK_CONTACT_FORM = "mock_contact_form"
        const val PREF_DEBUG_MENU_MOCK_PULSE_EVENTS = "mock_pulse_events"
        const val PREF_DEBUG_MENU_DISPLAY_PULSE_EVENTS = "display_pulse_events"
        const val PREF_DEBUG_MENU_LOG_ENDPOINTS = "log_endpoints"
        const val PREF_DEBUG_MENU_DEBUG_PULSE_EVENTS = "debug_pulse_events"
        const val PREF_DEBUG_MENU_MEMORY_LEAKS = "display_memory_leaks"
        const val PREF_DEBUG_MENU_DISPLAY_ENDPOINTS = "display_endpoints"
    }

    /**
     * The default preferences file is shared app-wide, so these keys sit beside any other entries
     * written there and must not clash with them.
     */
    private val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Defaults to true, so mocking is on until something stores false.
     */
    override fun isMockEnabled(): Boolean = sharedPrefs.getBoolean(PREF_DEBUG_MENU_MOCK_PULSE_EVENTS, true)

    override fun setMockEnabled(enabled: Boolean) {
        sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_MOCK_PULSE_EVENTS, enabled) }
    }

    override fun isLoggingEnabled(): Boolean {
        // Also defaults to true when unset, unlike the display switches below.
        return sharedPrefs.getBoolean(PREF_DEBUG_MENU_LOG_ENDPOINTS, true)
    }

    override fun setLoggingEnabled(isEnabled: Boolean) {
        // `edit` returns Unit, so this `return` only hands back Unit.
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_LOG_ENDPOINTS, isEnabled) }
    }

    override fun isBannerShown(): Boolean {
        return sharedPrefs.getBoolean(PREF_DEBUG_MENU_DISPLAY_PULSE_EVENTS, false)
    }

    override fun setBannerShown(shown: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_DISPLAY_PULSE_EVENTS, shown) }
    }

    override fun setMockContactForm(isChecked: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_MOCK_CONTACT_FORM, isChecked) }
    }

    override fun setDisplayMemoryLeaks(isEnabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_MEMORY_LEAKS, isEnabled) }
    }

    override fun isDisplayEndpoints(): Boolean {
        return sharedPrefs.getBoolean(PREF_DEBUG_MENU_DISPLAY_ENDPOINTS, false)
    }

    override fun setDisplayEndpoints(isEnabled: Boolean) {
        return sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_DISPLAY_ENDPOINTS, isEnabled) }
    }

    override fun isDisplayMemoryLeaks(): Boolean {
        return sharedPrefs.getBoolean(PREF_DEBUG_MENU_MEMORY_LEAKS, false)
    }

    /**
     * Tracking is stored under the "debug_pulse_events" key, not a key named after tracking.
     */
    override fun isTracking(): Boolean = sharedPrefs.getBoolean(PREF_DEBUG_MENU_DEBUG_PULSE_EVENTS, false)

    override fun setTracking(isTracking: Boolean) {
        sharedPrefs.edit { putBoolean(PREF_DEBUG_MENU_DEBUG_PULSE_EVENTS, isTracking) }
    }

    /**
     * Mock contact form: with it on, contact messages are not sent.
     */
    override fun isMockContactForm(): Boolean = sharedPrefs.getBoolean(PREF_DEBUG_MENU_MOCK_CONTACT_FORM, false)
}
