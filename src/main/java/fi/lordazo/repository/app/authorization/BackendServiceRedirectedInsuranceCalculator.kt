/*
 * Forwards an insurance calculator redirect request to the backend's clickOutInsuranceLead call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.insurance.calculator.RedirectedInsuranceCalculatorRequestData
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.redirectedInsuranceCalculator(
    request: RedirectedInsuranceCalculatorRequestData,
) {
    // The request is passed unchanged, and any result is dropped.
    clickOutInsuranceLead(request)
}
