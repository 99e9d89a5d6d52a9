/*
 * Shows a yes/no confirmation before deleting favorites. The yes button hands
 * onPositiveButtonClicked to DialogButtonClickListener with selector 4, and the no button gets a
 * no-op listener.
 */
package fi.lordazo.app.favorites.list.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialog.NoOpClickListener
import app.dialogs.DialogButtonClickListener
import fi.lordazo.R

public object FavoritesDialogs {
    /**
     * Lets Java callers write FavoritesDialogs.showConfirmDialog without going through INSTANCE.
     */
    @JvmStatic
    public final fun showConfirmDialog(context: Context, onPositiveButtonClicked: () -> Unit) {
        val background = MaterialAlertDialogBuilder(context)
        background.setTitle(R.string.favorites_delete_dialog_title)
        background.setMessage(R.string.favorites_delete_dialog_text)
        background.setPositiveButton(R.string.yes, DialogButtonClickListener(4, onPositiveButtonClicked))
        background.setNegativeButton(R.string.no, NoOpClickListener())
        // The dialog is not returned, so the caller cannot dismiss it or observe cancellation.
        background.create().show()
    }
}
