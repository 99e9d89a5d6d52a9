/*
 * Holds an apartment id and passes it to the supplied ApiService's removeFavoriteApartment when
 * invoked, returning nothing.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class DeleteApartmentFromFavorites(private val apartmentId: Long) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.removeFavoriteApartment(apartmentId)
    }
}
