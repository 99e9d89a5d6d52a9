/*
 * Callback whose mode decides how it uses one shared state. Mode 0 ignores its argument and
 * selects the Keyword section, mode 1 stores the argument as a Boolean, and other modes record a
 * measured width.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class InputFocusAndWidthHandler(
    val state: MutableState<Any?>,
    val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                state.value = SectionWithInput.Keyword
            }
            1 -> {
                state.value = value as Boolean
            }
            else -> {
                // The argument must be an IntSize and the state an Int, or the casts throw. Zero
                // marks "not measured yet". Widths 320 then 280 keep 320, while a measured 0
                // leaves the next size free to be stored.
                val size = value as IntSize
                // Only the first measured width is kept
                if (state.value as Int == 0) {
                    state.value = size.width
                }
            }
        }
    }
}
