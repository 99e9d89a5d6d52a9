/*
 * Publishes short-lived messages as a stream of show and hide states. Each showMessage call
 * launches a job that emits Show with the message, waits for the message's duration and then emits
 * Hide.
 */
package fi.lordazo.domain.util.message

import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MessagePublisher(
    private val scope: GlobalCoroutineScope, dispatcher: CoroutineDispatcher
) {

    private var job: Job? = null
    private val dispatcher: CoroutineDispatcher = dispatcher
    private val messageState = MutableStateFlow<SnackbarState?>(null)

    /**
     * Filters out the initial null, so collectors only receive states from the first shown message
     * onward.
     */
    val messageFlow = messageState.filterNotNull()

    fun showMessage(messageData: MessageData) {
        // Cancelling the previous job drops its pending Hide, so an older message's timer cannot
        // hide a newer message early.
        job?.cancel()
        job = scope.launch(dispatcher) {
            messageState.emit(SnackbarState.Show(messageData))
            delay(messageData.duration.millis)
            messageState.emit(SnackbarState.Hide)
        }
    }

    private fun hideMessage() {
        scope.launch(dispatcher) {
            messageState.emit(SnackbarState.Hide)
        }
    }
}
