/*
 * Removes a location chip from the search. The drawn-location chip clears the drawn area. A
 * suggestion or keyword chip is rebuilt as its domain text location and dropped from the inclusive
 * location list, and any other chip type throws. All changes go through searchParamsState.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationChip

class OnRemoveChipClick(
    private val viewModel: LocationViewModel
): (LocationChip) -> Unit {

    override fun invoke(value: LocationChip) {
        viewModel.apply {
            val searchState = searchParamsState
            // The drawn chip is matched by equality and handled on its own, since it has no text
            // location to remove.
            if (value == LocationChip.DrawnLocation) {
                searchState.clearDrawnLocation()
            } else {
                // The domain location is rebuilt from the chip so that remove() can match it by
                // equality. The chip id becomes the suggestion id.
                val item = when (value) {
                    is LocationChip.TextLocationChip.LocationSuggestionChip -> {
                        // A suggestion keeps both its id and its name, so both must match the
                        // stored entry for the removal to take effect.
                        TextInclusiveLocation.LocationSuggestion(
                            id = value.id,
                            name = value.text,
                        )
                    }

                    is LocationChip.TextLocationChip.LocationKeywordChip -> {
                        // A keyword is rebuilt from its name alone.
                        TextInclusiveLocation.LocationKeyword(
                            name = value.text
                        )
                    }

                    else -> {
                        // Any chip kind other than drawn, suggestion or keyword has no domain
                        // counterpart here, so the click fails with this exception.
                        throw NoWhenBranchMatchedException()
                    }
                }

                // The list is copied into a mutable one, so the current params' list is not
                // changed in place before update is called.
                searchState.update(searchState.currentParams().copy(
                        inclusiveLocations = searchState.currentParams().inclusiveLocations.copy(
                            locations = searchState.currentParams().inclusiveLocations.locations.toMutableList().apply {
                                // remove drops only the first equal entry and does nothing if none
                                // matches.
                                remove(item)
                            }
                        )
                    )
                )
            }
        }
    }
}
