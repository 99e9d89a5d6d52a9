/*
 * Searches locations for a query through the API service and maps each returned model to a domain
 * suggestion. Any thrown error becomes a failure result instead of leaving this method.
 */
package fi.lordazo.repository.app.apartments.locations

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation.LocationSuggestion
import fi.lordazo.domain.repository.apartments.locations.ApartmentLocationsRepository
import fi.lordazo.repository.api.model.apartment.location.LocationApiModel
import fi.lordazo.repository.api.model.apartment.location.toLocationSuggestion
import fi.lordazo.repository.api.service.ApiService

class ApartmentLocationsRepositoryImpl(
    private val apiService: ApiService
) : ApartmentLocationsRepository {

    override suspend fun searchLocations(query: String): DataResult<List<LocationSuggestion>> = try {
        DataResult.Success(
            apiService.searchLocations(query).map(LocationApiModel::toLocationSuggestion)
        )
    } catch (e: Throwable) {
        // Callers must check the result type: a network or mapping error shows up here, not as an
        // exception.
        DataResult.Failure(e)
    }
}
