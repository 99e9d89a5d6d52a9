package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class SwipeableStateDisposeEffect(
    private val swipeableState: SwipeableState<SnackbarSwipeDirection>,
    private val hostState: SnackbarHostState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Builds the effect's dispose result from the captured swipe and host states; the scope
     * argument is not consulted.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return SwipeableStateDispose(swipeableState, hostState)
    }
}
