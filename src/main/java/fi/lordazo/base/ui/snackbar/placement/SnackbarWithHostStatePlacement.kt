/*
 * Adapts SnackbarInHostState to SnackbarPlacement for a Compose screen, using one scope, host
 * state and activity context for every message.
 */
package fi.lordazo.base.ui.snackbar.placement

import android.content.Context
import androidx.compose.material.SnackbarHostState
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.ui.snackbar.DismissibleMessage
import fi.lordazo.base.ui.snackbar.SnackbarInHostState
import fi.lordazo.domain.actions.message.MessageData
import kotlinx.coroutines.CoroutineScope

class SnackbarWithHostStatePlacement(
    private val scope: CoroutineScope,
    private val hostState: SnackbarHostState,
    context: BaseActivity
) : SnackbarPlacement {

    private val context: Context = context

    override fun show(messageData: MessageData): DismissibleMessage {
        // Each call makes a new handle, but every handle dismisses through the same shared host
        // state.
        val snackbar = SnackbarInHostState()
        snackbar.displaySnackbar(context, hostState, scope, messageData)
        return snackbar
    }
}
