/*
 * Shows a MessageData as a Compose snackbar through a SnackbarHostState and lets the caller close
 * it later. displaySnackbar stores the host state, then launches a coroutine that resolves the
 * text, maps the duration, waits for the result and routes it to the message's callbacks. dismiss
 * works through the stored host state.
 */
package fi.lordazo.base.ui.snackbar

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.actions.message.MessageDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarInHostState : DismissibleMessage {

    private var hostState: SnackbarHostState? = null

    fun displaySnackbar(
        context: Context,
        hostState: SnackbarHostState,
        coroutineScope: CoroutineScope,
        messageData: MessageData
    ) {
        // Stored before the launch so dismiss can reach the host while the coroutine is pending;
        // with nothing shown yet, dismiss does nothing.
        this.hostState = hostState
        coroutineScope.launch {
            val message = context.getString(messageData.messageResId)
            val buttonText = messageData.actionData?.textValue?.toDisplayString(context)
            val duration = when (messageData.duration) {
                MessageDuration.Short -> SnackbarDuration.Short
                MessageDuration.Long -> SnackbarDuration.Long
                MessageDuration.Infinity -> SnackbarDuration.Indefinite
            }
            // showSnackbar suspends until the snackbar closes, so displaySnackbar itself returns
            // at once.
            val result = hostState.showSnackbar(
                message = message,
                actionLabel = buttonText,
                duration = duration
            )
            // A timeout, a swipe or dismiss() gives Dismissed and calls onDismiss, while an action
            // click calls only onClick.
            when (result) {
                SnackbarResult.Dismissed ->
                    messageData.onDismiss?.invoke()
                SnackbarResult.ActionPerformed ->
                    messageData.actionData?.onClick?.invoke()
            }
        }
    }

    override fun dismiss() {
        hostState?.currentSnackbarData?.dismiss()
    }
}
