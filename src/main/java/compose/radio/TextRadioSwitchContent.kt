/*
 * Stores the arguments of one TextRadioButton or TextSwitch call and replays it with a new
 * Composer when Compose restarts that scope. A private constructor keeps a kind code and a
 * callback typed only as Function<*>; the two public constructors bind kind and callback shape
 * together, so the casts in invoke match.
 */
package compose.radio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.views.button.radio.TextRadioButton
import fi.lordazo.ui.compose.views.button.switch_.TextSwitch

// Restarts a labelled radio button (kind 0) or a labelled switch (kind 1) with the captured arguments.
class TextRadioSwitchContent private constructor(
    private val kind: Int,
    private val text: String,
    private val color: Color,
    private val checked: Boolean,
    private val callback: Function<*>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 1 (switch), with a callback that receives the new checked value.
     */
    constructor(
        text: String,
        color: Color,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        changedFlags: Int,
        defaults: Int
    ) : this(1, text, color, checked, onCheckedChange, modifier, enabled, changedFlags, defaults)

    /**
     * Kind 0 (radio); selected is stored in checked, and color follows it, unlike the switch
     * constructor.
     */
    constructor(
        text: String,
        selected: Boolean,
        color: Color,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        changedFlags: Int,
        defaults: Int
    ) : this(0, text, color, selected, onClick, modifier, enabled, changedFlags, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 goes to TextSwitch.
        when (kind) {
            0 -> {
                val onClick = callback as () -> Unit
                // TextRadioButton takes checked before color, while TextSwitch takes color first,
                // so the two calls differ in argument order.
                TextRadioButton(text, checked, color, onClick, modifier, enabled, composer, updateChangedFlags(changedFlags or 1), defaults)
            }
            else -> {
                val onCheckedChange = callback as (Boolean) -> Unit
                // The incoming changed value is ignored here too; defaults passes unchanged.
                TextSwitch(text, color, checked, onCheckedChange, modifier, enabled, composer, updateChangedFlags(changedFlags or 1), defaults)
            }
        }
    }
}
