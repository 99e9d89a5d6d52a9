/*
 * Wraps a Material Snackbar for later dismissal and does nothing until snackbar is set.
 */
package fi.lordazo.base.ui.snackbar

import com.google.android.material.snackbar.Snackbar

internal class SnackbarInViewGroup : DismissibleMessage {

    var snackbar: Snackbar? = null

    override fun dismiss() {
        snackbar?.dismiss()
    }
}
