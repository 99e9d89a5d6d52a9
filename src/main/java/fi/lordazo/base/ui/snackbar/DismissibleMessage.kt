/*
 * Marks a shown message that the caller can close on demand.
 */
package fi.lordazo.base.ui.snackbar

interface DismissibleMessage {

    fun dismiss()
}
