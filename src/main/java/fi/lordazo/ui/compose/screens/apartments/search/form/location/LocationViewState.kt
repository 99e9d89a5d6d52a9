/*
 * Holds the location search field's state as a parcelable data class: the current input value, the
 * subrow suggestions, whether an invalid-input error shows, and the chosen location chips.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.location

import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem
import android.os.Parcelable
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationViewState(
    val locationInputValue: LocationInputValue = LocationInputValue.Text(""),
    val subrowItems: Set<SearchFieldSubrowItem> = emptySet(),
    val showInvalidInputError: Boolean = false,
    val locationChips: Set<LocationChip> = emptySet(),
) : Parcelable {
    /**
     * These immutable copies are plain class properties, not constructor parameters. Parcelize
     * therefore does not write them, and they are rebuilt from the two sets each time the object
     * is created or restored.
     */
    val immutableSubrowItems = subrowItems.toImmutableSet()
    val immutableLocationChips = locationChips.toImmutableSet()
}
