/*
 * Turns a free-text query into location suggestions, returned as a list wrapped in DataResult.
 */
package fi.lordazo.domain.repository.apartments.locations

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation.LocationSuggestion

interface ApartmentLocationsRepository {
    suspend fun searchLocations(
        query: String,
    ): DataResult<List<LocationSuggestion>>
}
