/*
 * Stores a search id and passes it to getDecoratedGuards when a caller invokes this with an
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentSearchGuards(
    private val searchId: Int
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getDecoratedGuards(searchId)
}
