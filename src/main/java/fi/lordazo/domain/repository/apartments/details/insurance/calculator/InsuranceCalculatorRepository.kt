/*
 * Prices insurance from a card type and an estimate, and submits a lead from an estimate and a
 * lead type. A non-null id from submitInsuranceLead fits the leadId that redirected and
 * updateInteractionForLead take.
 */
package fi.lordazo.domain.repository.apartments.details.insurance.calculator

import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

interface InsuranceCalculatorRepository {
    suspend fun redirected(
        leadId: Long,
    )

    suspend fun updateInteractionForLead(
        leadId: Long,
        monthlyRent: Float,
    )

    /**
     * Null when the price can't be calculated.
     */
    suspend fun calculateInsurancePrice(
        type: ApartmentCardType,
        estimate: Float,
    ): Float?

    /**
     * Null when no lead was created.
     */
    suspend fun submitInsuranceLead(
        estimate: Float,
        type: LeadType,
    ): Long?
}
