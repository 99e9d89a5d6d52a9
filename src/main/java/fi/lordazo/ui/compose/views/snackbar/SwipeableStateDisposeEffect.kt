/*
 * Supplies the body of a DisposableEffect for a swipeable snackbar. The body does no setup work
 * and only returns a handler, and that handler runs when the effect is disposed. On disposal it
 * dismisses the host's current snackbar if the swipe settled on Left or Right.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@OptIn(ExperimentalMaterialApi::class)
private class SwipeableStateDisposeEffect(
    private val swipeableState: SwipeableState<SwipeDirection>,
    private val hostState: SnackbarHostState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return SwipeableStateDispose(swipeableState, hostState)
    }
}

/**
 * On dispose, dismisses the snackbar when the swipe came to rest on either side.
 */
@OptIn(ExperimentalMaterialApi::class)
private class SwipeableStateDispose(
    private val swipeableState: SwipeableState<SwipeDirection>,
    private val hostState: SnackbarHostState
) : DisposableEffectResult {
    override fun dispose() {
        when (swipeableState.currentValue) {
            // Any other settled value leaves the snackbar in place, and the safe call skips
            // dismissal when no snackbar is showing.
            SwipeDirection.Left, SwipeDirection.Right -> hostState.currentSnackbarData?.dismiss()
            else -> Unit
        }
    }
}
