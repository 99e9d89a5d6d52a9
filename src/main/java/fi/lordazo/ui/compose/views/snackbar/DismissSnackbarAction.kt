/*
 * Runs the optional caller action first, then dismisses whatever snackbar the host currently
 * shows; when none is showing, only the action runs.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.material.SnackbarHostState

private class DismissSnackbarAction(
    private val onAction: (() -> Unit)?,
    private val hostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        onAction?.invoke()
        val snackbarData = hostState.currentSnackbarData
        if (snackbarData != null) {
            snackbarData.dismiss()
        }
    }
}
