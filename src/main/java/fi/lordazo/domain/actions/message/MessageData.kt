/*
 * Message given by resource id; action and dismiss callback are optional, and the duration is Long
 * by default.
 */
package fi.lordazo.domain.actions.message

data class MessageData(
    val messageResId: Int,
    val actionData: MessageActionData? = null,
    val onDismiss: (() -> Unit)? = null,
    val duration: MessageDuration = MessageDuration.Long
)
