/*
 * Stores an apartment id and calls getApartmentRecommendations with it only when a caller invokes
 * this with an ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentDetailsRecommendations(
    private val apartmentId: Long
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getApartmentRecommendations(apartmentId)
}
