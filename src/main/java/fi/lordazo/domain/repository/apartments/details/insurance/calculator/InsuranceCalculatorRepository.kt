package fi.lordazo.domain.repository.apartments.details.insurance.calculator

import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

interface InsuranceCalculatorRepository {
    suspend fun getInsuranceCalculator(
        id: Long,
    ): Any

    /**
     * There are two calculate variants, one keyed by apartment id and one by card type; both take
     * the price as a Float.
     */
    suspend fun calculateInsuranceForApartment(
        id: Long,
        price: Float,
    ): Any

    suspend fun calculateInsuranceForCardType(
        cardType: ApartmentCardType,
        price: Float,
    ): Any

    suspend fun submitInsuranceLead(
        id: Float,
        leadType: LeadType,
    ): Any
}
