/*
 * Stores an apartment id and forwards it to getLoanCalculators once a caller invokes this with an
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetApartmentDetailsLoanCalculator(
    private val apartmentId: Long
) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getLoanCalculators(apartmentId)
}
