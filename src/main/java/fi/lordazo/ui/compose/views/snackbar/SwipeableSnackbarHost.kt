/*
 * Hosts the current snackbar and lets the user swipe it off either side to dismiss it. The host's
 * measured width, plus the default spacing, sets the swipe anchors; each new measurement
 * recomposes with new anchors. The swipe offset is applied to the Snackbar by hand, because
 * swipeable only tracks the drag.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentDimensions

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null
) {
    // When no snackbar is shown, nothing is composed and the remembered state below is dropped.
    // The next snackbar then starts centred and is measured afresh.
    if (hostState.currentSnackbarData == null) {
        return
    }

    val sizeState: MutableState<Size> = remember { mutableStateOf(Size.Zero) }

    val swipeableState: SwipeableState<SwipeDirection> = rememberSwipeableState(SwipeDirection.Initial)

    val size: Size = sizeState.value

    // Before the first measurement the width is 0, so 1 px is used instead to keep the three
    // anchors apart.
    val swipeWidth: Float = remember(size) {
        if (size.width == 0f) 1f else size.width
    }

    // The effect enters composition while the swipe animation runs and is disposed when it stops.
    // At that point currentValue holds the settled anchor, so only a swipe that ends at a side
    // dismisses the snackbar.
    if (swipeableState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                // Dismiss the snackbar once it has been swiped away to either side.
                when (swipeableState.currentValue) {
                    SwipeDirection.Left, SwipeDirection.Right -> {
                        hostState.currentSnackbarData?.dismiss()
                    }
                    else -> Unit
                }
            }
        }
    }

    val density = LocalDensity.current
    // Converts the pixel offset into Dp for Modifier.offset on the Snackbar below.
    val offsetDp: Dp = with(density) {
        swipeableState.offset.value.toDp()
    }

    val padding: Dp = currentDimensions.defaultSpacing
    // Example: a width of 1000 px with 16 dp spacing at density 2 gives 1032 px, so the anchors
    // sit at -1032, 0 and 1032.
    val sizeUpdater: (IntSize) -> Unit = remember(density, padding) {
        { measuredSize ->
            sizeState.value = Size(
                width = measuredSize.width + with(density) { padding.toPx() },
                height = measuredSize.height.toFloat()
            )
        }
    }

    // With a 0.5 fractional threshold, a drag released past half the distance to a side anchor
    // settles there; at 1032 px that is more than 516 px. The action callback runs first, then the
    // snackbar is dismissed.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
            .onSizeChanged(sizeUpdater)
            .swipeable(
                state = swipeableState,
                anchors = mapOf(
                    (-swipeWidth) to SwipeDirection.Left,
                    0f to SwipeDirection.Initial,
                    swipeWidth to SwipeDirection.Right
                ),
                orientation = Orientation.Horizontal,
                thresholds = { _, _ ->
                    FractionalThreshold(0.5f)
                }
            ),
        snackbar = { snackbarData ->
            Snackbar(
                data = snackbarData,
                modifier = Modifier.offset(x = offsetDp, y = 0.dp),
                onAction = {
                    onAction?.invoke()
                    hostState.currentSnackbarData?.dismiss()
                }
            )
        }
    )
}
