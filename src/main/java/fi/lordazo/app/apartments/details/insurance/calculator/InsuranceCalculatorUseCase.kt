/*
 * Submits an insurance lead through the repository and keeps the returned id. Later calls skip
 * submission once an id is stored.
 */
package fi.lordazo.app.apartments.details.insurance.calculator

import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.repository.apartments.details.insurance.calculator.InsuranceCalculatorRepository
import fi.lordazo.repository.app.apartments.details.insurance.calculator.InsuranceCalculatorRepositoryImpl
import javax.inject.Inject

class InsuranceCalculatorUseCase @Inject constructor(
    repository: InsuranceCalculatorRepositoryImpl
) {
    /**
     * Stored as the interface type, even though injection asks for the concrete implementation.
     */
    val repository: InsuranceCalculatorRepository = repository

    /**
     * The lead of this screen, once one is created.
     */
    var leadId : Long? = null
        /**
         * Only createLeadIfNeeded writes the id, and callers can only read it.
         */
        private set

    suspend fun createLeadIfNeeded(
        price: Float,
        type: LeadType
    ) {
        if (leadId == null) {
            leadId = repository.submitInsuranceLead(
                price,
                type,
            )
        }
    }
}
