/*
 * Stores the arguments of one RadioButton or Switch call and replays it when Compose restarts that
 * scope, so one class serves both composables. The private constructor keeps a kind code and a
 * callback typed only as Function<*>; each public constructor fixes the kind and the callback
 * shape together, which is what keeps the casts in invoke valid.
 */
package compose.radio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.views.button.radio.RadioButton
import fi.lordazo.ui.compose.views.button.switch_.Switch

// Restarts a radio button (kind 0) or a switch (kind 1) with the captured arguments.
class RadioOrSwitchContent private constructor(
    private val kind: Int,
    private val color: Color,
    private val callback: Function<*>,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 0; selected is stored in the checked field.
     */
    constructor(
        color: Color,
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        enabled: Boolean,
        changedFlags: Int,
        defaults: Int
    ) : this(0, color, onClick, modifier, selected, enabled, changedFlags, defaults)

    /**
     * Kind 1, taking a callback that receives the new checked value.
     */
    constructor(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        color: Color,
        modifier: Modifier,
        enabled: Boolean,
        changedFlags: Int,
        defaults: Int
    ) : this(1, color, onCheckedChange, modifier, checked, enabled, changedFlags, defaults)

    /**
     * Needed for the casts of callback back to its function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 goes to Switch.
        when (kind) {
            0 -> {
                val onClick = callback as () -> Unit
                // The incoming changed value is ignored; the captured flags with bit 1 set go
                // through updateChangedFlags, and defaults passes unchanged.
                RadioButton(color, onClick, modifier, checked, enabled, composer, updateChangedFlags(changedFlags or 1), defaults)
            }
            else -> {
                val onCheckedChange = callback as (Boolean) -> Unit
                Switch(checked, onCheckedChange, color, modifier, enabled, composer, updateChangedFlags(changedFlags or 1), defaults)
            }
        }
    }
}
