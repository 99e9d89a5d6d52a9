/*
 * Records in-app update prompt state in a private ".in_app_updates" preferences file: a counter, a
 * timestamp in milliseconds and a launch number. `updatePriority` increments the counter, stamps
 * the current time and stores the given launch number. `clearUpdateState` resets only the counter,
 * so the last time and launch number survive it. Every getter returns 0 when its key is unset.
 */
package fi.lordazo.storage.`in`.app.updates

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import fi.lordazo.domain.storage.`in`.app.updates.InAppUpdatesStorageManager

class InAppUpdatesSharedPrefs(context: Context) : InAppUpdatesStorageManager {

    companion object {
        private const val PREF_FILE_NAME = ".in_app_updates"
        const val PREF_LAST_UPDATE_CHECK = "key_last_update_prompt_show_time_in_millis"
        const val PREF_UPDATE_STATUS = "key_last_update_prompt_show_session_number"
        const val PREF_UPDATE_TIME = "key_update_prompt_show_count_for_specific_version"
    }

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    override val updateCount: Int
        get() = sharedPrefs.getInt(PREF_UPDATE_TIME, 0)

    override fun updatePriority(launchNumber: Int) {
        // Reads the stored count and adds one. For example, a stored 2 becomes 3, and an unset
        // count becomes 1.
        val updateCount = updateCount + 1
        // Each of the three `edit` blocks applies on its own, so a reader can briefly see the new
        // count before the new time or launch number.
        sharedPrefs.edit {
            putInt(PREF_UPDATE_TIME, updateCount)
        }
        sharedPrefs.edit {
            putLong(PREF_LAST_UPDATE_CHECK, System.currentTimeMillis())
        }
        sharedPrefs.edit {
            putInt(PREF_UPDATE_STATUS, launchNumber)
        }
    }

    /**
     * Only the counter is zeroed. `lastUpdateCheck` and `updateStatus` keep their last values.
     */
    override fun clearUpdateState() =
        sharedPrefs.edit {
            putInt(PREF_UPDATE_TIME, 0)
        }

    override val lastUpdateCheck: Long
        get() = sharedPrefs.getLong(PREF_LAST_UPDATE_CHECK, 0)

    override val updateStatus: Int
        get() = sharedPrefs.getInt(PREF_UPDATE_STATUS, 0)
}
