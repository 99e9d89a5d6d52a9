/*
 * Holds a search guard id with its request model and, when invoked, passes both to
 * updateApartmentSearchGuard, returning that call's result.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchGuardRequestApiModel
import fi.lordazo.repository.api.service.ApiService

/**
 * Unlike the request, searchGuardId is public, so callers can read which guard this edit targets.
 */
class EditApartmentSearchGuard(
    val searchGuardId: Long,
    private val guardRequest: ApartmentSearchGuardRequestApiModel,
) {
    suspend operator fun invoke(apiService: ApiService) = apiService.updateApartmentSearchGuard(searchGuardId, guardRequest)
}
