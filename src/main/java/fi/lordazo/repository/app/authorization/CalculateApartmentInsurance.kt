/*
 * Holds an insurance calculator request and, when invoked, sends it through the supplied
 * ApiService's calculateInsurance, returning that call's result unchanged to the caller.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorRequestApiModel
import fi.lordazo.repository.api.service.ApiService

class CalculateApartmentInsurance(private val insuranceRequest: InsuranceCalculatorRequestApiModel) {
    suspend operator fun invoke(apiService: ApiService) = apiService.calculateInsurance(insuranceRequest)
}
