/*
 * Defers a no-argument getFavouriteApartments call until a caller invokes this with an ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentFavorites : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getFavouriteApartments()
}
