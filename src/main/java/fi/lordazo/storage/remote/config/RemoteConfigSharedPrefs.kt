/*
 * Keeps remote-config state in the private ".config" SharedPreferences file: a version string and
 * a fetched flag, each under its own key.
 */
package fi.lordazo.storage.remote.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import fi.lordazo.domain.storage.remote.config.RemoteConfigStorageManager

class RemoteConfigSharedPrefs(context: Context) : RemoteConfigStorageManager {
    /**
     * Opened once at construction; every accessor below reads or writes this file.
     */
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(CONFIG_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The version string is stored under KEY_PRIVACY_MANAGER_ID, overwriting any earlier value.
     */
    override fun setRemoteConfigVersion(value: String) {
        sharedPrefs.edit {
            putString(KEY_PRIVACY_MANAGER_ID, value)
        }
    }

    /**
     * Reads false until setRemoteConfigFetched has stored a value under KEY_PULSE_RECOMMENDATIONS.
     */
    override fun isRemoteConfigFetched(): Boolean = sharedPrefs.getBoolean(
        KEY_PULSE_RECOMMENDATIONS,
        false
    )

    override fun setRemoteConfigFetched(isFetched: Boolean) {
        sharedPrefs.edit {
            putBoolean(
                KEY_PULSE_RECOMMENDATIONS,
                isFetched
            )
        }
    }

    companion object {
        private const val CONFIG_PREF_NAME = ".config"

        private const val KEY_PRIVACY_MANAGER_ID =
            "key_privacy_manager_id"

        private const val KEY_PULSE_RECOMMENDATIONS =
            "key_pulse_recommendations_enabled"
    }
}
