/*
 * Keeps the arguments of one drawRadioDot call so Compose can run it again with a new Composer
 * when that scope recomposes.
 */
package compose.radio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import fi.lordazo.ui.compose.views.button.radio.drawRadioDot

// Restarts the radio dot with the captured arguments.
class RadioButtonContent(
    private val color: Color,
    private val dotRadius: State<Dp>,
    private val modifier: Modifier,
    private val selectableModifier: Modifier,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used; the captured flags with bit 1 set go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        drawRadioDot(color, dotRadius, modifier, selectableModifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
