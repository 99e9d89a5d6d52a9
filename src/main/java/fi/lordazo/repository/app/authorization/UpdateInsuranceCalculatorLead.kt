/*
 * Sends an update for the insurance calculator lead with the given leadId to
 * ApiService.updateInsuranceLead, dropping the result and catching nothing.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.insurance.calculator.UpdateInsuranceCalculatorLeadRequestData
import fi.lordazo.repository.api.service.ApiService

internal suspend fun updateInsuranceCalculatorLead(
    apiService: ApiService,
    leadId: Long,
    leadRequest: UpdateInsuranceCalculatorLeadRequestData
) {
    apiService.updateInsuranceLead(leadId, leadRequest)
}
