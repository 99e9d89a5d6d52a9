/*
 * Holds a search guard id and passes it to the supplied ApiService's deleteApartmentSearchGuard
 * when invoked.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class DeleteApartmentSearchGuard(private val searchGuardId: Long) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.deleteApartmentSearchGuard(searchGuardId)
    }
}
