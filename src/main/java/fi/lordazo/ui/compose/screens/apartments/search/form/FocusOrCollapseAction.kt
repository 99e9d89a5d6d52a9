/*
 * Click handler that writes into one shared MutableState<Any?>, so what that state holds depends
 * on the mode chosen at construction.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import androidx.compose.runtime.MutableState

// Modes 0-5 focus a section input; any other mode toggles the collapsed state.
class FocusOrCollapseAction(
    val state: MutableState<Any?>,
    val mode: Int
) : () -> Unit {

    override operator fun invoke() {
        // For modes 0-5 the state must accept a SectionWithInput. For any other mode it must
        // already hold a non-null Boolean, otherwise the cast throws. The cast binds before !=, so
        // the value is negated: true becomes false.
        when (mode) {
            0 -> state.value = SectionWithInput.ConstructionYear
            1 -> state.value = SectionWithInput.PropertyLotArea
            2 -> state.value = SectionWithInput.Price
            3 -> state.value = SectionWithInput.RentPrice
            4 -> state.value = SectionWithInput.Area
            5 -> state.value = SectionWithInput.LotArea
            else -> state.value = state.value as Boolean != true
        }
    }
}
