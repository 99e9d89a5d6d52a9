/*
 * Size-change callback that writes the measured size into shared state, widening only the width by
 * the padding scaled by the screen density.
 */
package fi.lordazo.ui.compose.views.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

private class SnackbarSizeUpdater(
    private val density: Density,
    private val padding: Float,
    private val sizeState: MutableState<Size>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // For example, padding 8 at density 2 with a measured 100x40 stores 116x40.
        sizeState.value = Size(
            padding * density.density + size.width.toFloat(),
            size.height.toFloat()
        )
    }
}
