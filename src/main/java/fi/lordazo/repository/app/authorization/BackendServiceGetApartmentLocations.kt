/*
 * Stores a location name and passes it unchanged to searchLocations when invoked with an
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentLocations(
    private val locationName: String
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.searchLocations(locationName)
}
