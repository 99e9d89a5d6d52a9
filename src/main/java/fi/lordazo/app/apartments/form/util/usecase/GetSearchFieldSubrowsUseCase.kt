/*
 * Builds the rows shown under the location search field. Short or unmatched input gets a titled
 * history list that leaves out locations already chosen. Otherwise it gets the search suggestions
 * as dropdown rows, in insertion order and without duplicates.
 */
package fi.lordazo.app.apartments.form.util.usecase

import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.repositories.location.HistoricalLocationRepository
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem
import fi.lordazo.ui.mapper.location.toInclusiveTextLocationUiModel
import javax.inject.Inject

class GetSearchFieldSubrowsUseCase @Inject constructor(private val historicalLocationRepository: HistoricalLocationRepository) {
    fun buildSearchFieldSubrows(
        locations: InclusiveLocations,
        searchLength: Int,
        locationSearches: List<TextInclusiveLocation.LocationSuggestion>
    ) = LinkedHashSet<SearchFieldSubrowItem>().apply {
        // With fewer than 2 typed characters, or no suggestions, history is shown instead. For
        // example, length 1 with five suggestions still shows history.
        if (searchLength < 2 || locationSearches.isEmpty()) {
            // Location history, excluding the locations already chosen
            try {
                // The chosen names are passed so the database skips them. Any exception is treated
                // as no history.
                historicalLocationRepository.databaseManager
                    .getLocations(ArrayList(locations.locations.map { it.name }))
            } catch (e: Exception) {
                emptyList<TextInclusiveLocation>()
            }.let {
                // SubrowTitle is added only when at least one history row follows, so an empty
                // history yields an empty set.
                if (it.isNotEmpty()) {
                    add(SearchFieldSubrowItem.SubrowTitle)
                    it.forEach { locationData ->
                        add(SearchFieldSubrowItem.SubrowDropdown(locationData.toInclusiveTextLocationUiModel()))
                    }
                }
            }
        } else {
            locationSearches.forEach {
                add(SearchFieldSubrowItem.SubrowDropdown(it.toInclusiveTextLocationUiModel()))
            }
        }
    }
}
