/*
 * Turns the inclusive locations of apartment search params into an ordered, immutable set of chips
 * for display. Each text location becomes a chip of the matching kind, and a single drawn-location
 * chip is included when the locations hold polygons.
 */
package fi.lordazo.app.apartments.form.util.provider

import javax.inject.Inject
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationChip
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

class LocationChipsProvider @Inject constructor() {
        fun toLocationChips(searchParams: ApartmentSearchParams): ImmutableSet<LocationChip> {
            val inclusiveLocations = searchParams.inclusiveLocations
            // The when has no else branch and is used as a value, so it must cover every
            // TextInclusiveLocation subtype. A new subtype stops compilation here until it gets a
            // chip.
            val textLocationChips: List<LocationChip> = inclusiveLocations.locations.map { location ->
                when (location) {
                    is TextInclusiveLocation.LocationSuggestion ->
                        LocationChip.TextLocationChip.LocationSuggestionChip(location.id, location.name)
                    is TextInclusiveLocation.LocationKeyword ->
                        LocationChip.TextLocationChip.LocationKeywordChip(location.name)
                }
            }
            // The drawn location chip, if any, comes before the text location chips
            val drawnLocationChip: List<LocationChip> =
                if (inclusiveLocations.hasPolygons()) listOf(LocationChip.DrawnLocation) else emptyList()
            // toImmutableSet keeps insertion order and drops duplicates, so two keyword locations
            // with the same name collapse into one chip if the chip classes compare by value.
            return (drawnLocationChip + textLocationChips).toImmutableSet()
        }
}
