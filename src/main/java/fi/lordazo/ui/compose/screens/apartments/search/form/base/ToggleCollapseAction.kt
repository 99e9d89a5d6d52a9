/*
 * Wraps a boolean state as a no-argument callback that inverts it on each call.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.base

import androidx.compose.runtime.MutableState

class ToggleCollapseAction(private val collapsedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        collapsedState.value = !collapsedState.value
    }
}
