/*
 * Stores an apartment id and calls getApartmentWidgets with it only when a caller invokes this
 * with an ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentDetailsWidgets(
    private val apartmentId: Long
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getApartmentWidgets(apartmentId)
}
