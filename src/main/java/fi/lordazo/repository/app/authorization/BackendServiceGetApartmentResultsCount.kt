/*
 * Stores the filter map it was given and passes it to getApartmentSearchCount when invoked with an
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentResultsCount(
    private val filters: Map<String, Any>
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getApartmentSearchCount(filters)
}
