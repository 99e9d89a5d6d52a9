/*
 * Shows a MessageData and returns a handle that can dismiss it.
 */
package fi.lordazo.base.ui.snackbar.placement

import fi.lordazo.base.ui.snackbar.DismissibleMessage
import fi.lordazo.domain.actions.message.MessageData

interface SnackbarPlacement {

    fun show(messageData: MessageData): DismissibleMessage
}
