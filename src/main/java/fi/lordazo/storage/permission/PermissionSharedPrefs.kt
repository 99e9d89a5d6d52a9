package fi.lordazo.storage.permission

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import fi.lordazo.domain.storage.permission.PermissionStorageManager

/**
 * Persists notification permission counters and timestamps in the private ".permissions"
 * preferences file; each getter returns 0 when its key has never been written.
 */
class PermissionSharedPrefs(context: Context) : PermissionStorageManager {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PERMISSION_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Completed runtime permission requests; 0 when nothing is stored. edit {} defaults to apply(),
     * so the write reaches disk asynchronously while later reads in this process already see it.
     */
    override var requestCode: Int
        get() = sharedPrefs.getInt(KEY_NOTIFICATION_PERMISSION_SYSTEM_POPUP_DENIALS_COUNT, 0)
        set(value) {
            sharedPrefs.edit {
                putInt(KEY_NOTIFICATION_PERMISSION_SYSTEM_POPUP_DENIALS_COUNT, value)
            }
        }

    /**
     * Dismissals of the explanation and go-to-settings dialogs.
     */
    override var deniedCount: Int
        get() = sharedPrefs.getInt(KEY_NOTIFICATION_PERMISSION_CUSTOM_POPUP_DENIALS_COUNT, 0)
        set(value) {
            sharedPrefs.edit {
                putInt(KEY_NOTIFICATION_PERMISSION_CUSTOM_POPUP_DENIALS_COUNT, value)
            }
        }

    /**
     * When the explanation dialog was last shown; 0L means never.
     */
    override var lastRequestTime: Long
        get() = sharedPrefs.getLong(KEY_LAST_NOTIFICATION_PERMISSION_EXPLANATION_DIALOG_SHOW_TIME_IN_MS, 0L)
        set(value) {
            sharedPrefs.edit {
                putLong(KEY_LAST_NOTIFICATION_PERMISSION_EXPLANATION_DIALOG_SHOW_TIME_IN_MS, value)
            }
        }

    /**
     * When the go-to-settings dialog was last shown; 0L means never.
     */
    override var grantedTime: Long
        get() = sharedPrefs.getLong(KEY_LAST_NOTIFICATION_PERMISSION_GO_TO_SETTINGS_DIALOG_SHOW_TIME_IN_MS, 0L)
        set(value) {
            sharedPrefs.edit {
                putLong(KEY_LAST_NOTIFICATION_PERMISSION_GO_TO_SETTINGS_DIALOG_SHOW_TIME_IN_MS, value)
            }
        }

    companion object {
        private const val PERMISSION_PREF_NAME = ".permissions"

        private const val KEY_NOTIFICATION_PERMISSION_SYSTEM_POPUP_DENIALS_COUNT =
            "key_notification_permission_system_popup_denials_count"

        private const val KEY_NOTIFICATION_PERMISSION_CUSTOM_POPUP_DENIALS_COUNT =
            "key_notification_permission_custom_popup_denials_count"

        private const val KEY_LAST_NOTIFICATION_PERMISSION_GO_TO_SETTINGS_DIALOG_SHOW_TIME_IN_MS =
            "key_last_notification_permission_go_to_settings_dialog_show_time_in_ms"

        private const val KEY_LAST_NOTIFICATION_PERMISSION_EXPLANATION_DIALOG_SHOW_TIME_IN_MS =
            "key_last_notification_permission_explanation_dialog_show_time_in_ms"
    }
}
