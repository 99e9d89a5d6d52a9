/*
 * Forwards the go-to-settings dialog's button presses to its listener by the index set at
 * construction, ignoring which.
 */
package fi.lordazo.app.notifications.request

import android.content.DialogInterface

internal class SettingsDialogClickListener(val dialog: NotificationRequestGoToSettingsDialog, private val buttonIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (buttonIndex) {
            POSITIVE_BUTTON -> dialog.listener.onSettingsConfirmed()
            else -> {
                // The listener is notified before the dialog is dismissed, the reverse of the
                // explanation dialog's order.
                dialog.listener.onSettingsDismissed()
                dialogInterface.dismiss()
            }
        }
    }
}
