/*
 * Routes a button press in the explanation dialog to that dialog's listener, using the index fixed
 * when the click listener was built.
 */
package fi.lordazo.app.notifications.request

import android.content.DialogInterface

// Button indexes shared by the permission dialogs' click listeners
internal const val POSITIVE_BUTTON = 0
/**
 * These are local indexes, not the DialogInterface button constants; onClick ignores its which
 * argument and relies on the stored index instead.
 */
internal const val NEGATIVE_BUTTON = 1

internal class ExplanationDialogClickListener(val dialog: NotificationRequestExplanationDialog, val buttonIndex: Int)
    : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (buttonIndex) {
            POSITIVE_BUTTON -> dialog.listener.onExplanationAccepted()
            else -> {
                // Only the negative path dismisses explicitly, and it does so before notifying the
                // listener.
                dialogInterface.dismiss()
                dialog.listener.onExplanationDismissed()
            }
        }
    }
}
