/*
 * Holds an apartment id and passes it to the supplied ApiService's addFavoriteApartment when
 * invoked, returning nothing.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class AddApartmentToFavorites(private val apartmentId: Long) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.addFavoriteApartment(apartmentId)
    }
}
