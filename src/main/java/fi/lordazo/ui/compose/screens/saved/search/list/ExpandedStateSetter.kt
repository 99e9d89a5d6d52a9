/*
 * A no-argument callback that, when invoked, writes a Boolean into a shared Compose state, the
 * value fixed at construction by mode.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.MutableState

// Mode 0 expands, any other mode collapses
class ExpandedStateSetter(private val expandedState: MutableState<Boolean>, private val mode: Int) : () -> Unit {
  override fun invoke() {
    when (mode) {
      0 -> expandedState.value = true
      else -> expandedState.value = false
    }
  }
}
