/*
 * Composable wrapper that renders SwipeableSnackbarHost from the stored host state, modifier and
 * optional dismiss callback each time it is invoked.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SwipeableSnackbarHostLambda(
    private val hostState: SnackbarHostState,
    private val modifier: Modifier,
    private val onDismiss: (() -> Unit)?,
    private val changedBits: Int,
    private val extraFlags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        SwipeableSnackbarHost(hostState, modifier, onDismiss)
    }
}
