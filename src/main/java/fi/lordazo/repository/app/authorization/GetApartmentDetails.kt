/*
 * Holds an apartment id and, when invoked, returns the result of the supplied ApiService's
 * getApartmentDetails for it.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class GetApartmentDetails(private val apartmentId: Long) {
    suspend operator fun invoke(apiService: ApiService) = apiService.getApartmentDetails(apartmentId)
}
