/*
 * Describes whether a message is currently shown, together with its data, or hidden.
 */
package fi.lordazo.domain.util.message

import fi.lordazo.domain.actions.message.MessageData

sealed interface SnackbarState {
    data object Hide : SnackbarState
    data class Show(
        val messageData: MessageData
    ) : SnackbarState
}
