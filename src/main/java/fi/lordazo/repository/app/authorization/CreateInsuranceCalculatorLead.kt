/*
 * Holds insurance lead data and, when invoked, passes it to the supplied ApiService's
 * createInsuranceLead, returning that call's result unchanged.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.insurance.calculator.InsuranceLeadRequestData
import fi.lordazo.repository.api.service.ApiService

class CreateInsuranceCalculatorLead(private val leadData: InsuranceLeadRequestData) {
    suspend operator fun invoke(apiService: ApiService) = apiService.createInsuranceLead(leadData)
}
