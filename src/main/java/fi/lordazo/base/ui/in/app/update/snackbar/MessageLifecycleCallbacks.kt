/*
 * Ties snackbar messages to the activity in the foreground. On resume, an activity that offers a
 * placement gets a global-scope coroutine collecting the publisher's flow. On pause, the shown
 * snackbar is dismissed and that coroutine cancelled.
 */
package fi.lordazo.base.ui.`in`.app.update.snackbar

import android.app.Activity
import fi.lordazo.base.activity.SimpleActivityLifecycleCallbacks
import fi.lordazo.base.ui.snackbar.DismissibleMessage
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.domain.util.message.MessagePublisher
import fi.lordazo.domain.util.message.SnackbarState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class MessageLifecycleCallbacks @Inject constructor(
    private val messagePublisher: MessagePublisher,
    private val globalCoroutineScope: GlobalCoroutineScope
) : SimpleActivityLifecycleCallbacks {

    private var activityJob: Job? = null
    private var snackbar: DismissibleMessage? = null

    override fun onActivityPaused(activity: Activity) {
        snackbar?.dismiss()
        activityJob?.cancel()
    }

    /**
     * Activities without HasSnackbarPlacement, or with a null placement, start no collection; any
     * earlier job is cancelled first, so at most one collector is held.
     */
    override fun onActivityResumed(activity: Activity) {
        (activity as? HasSnackbarPlacement)?.placement?.let { snackbarPlacement ->
            activityJob?.cancel()
            // Views are touched when a message arrives, so collection runs on the main thread.
            activityJob = globalCoroutineScope.launch(Dispatchers.Main) {
                // Show keeps the new snackbar so that a later Hide or pause can dismiss it; a Hide
                // with nothing shown does nothing.
                messagePublisher.messageFlow.collect { snackbarState ->
                    when (snackbarState) {
                        is SnackbarState.Show -> snackbar = snackbarPlacement.show(snackbarState.messageData)
                        is SnackbarState.Hide -> snackbar?.dismiss()
                    }
                }
            }
        }
    }
}
