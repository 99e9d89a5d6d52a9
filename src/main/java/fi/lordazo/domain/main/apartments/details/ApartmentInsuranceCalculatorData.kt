/*
 * Bundles an apartment's id, card type, lead type, starting area and price, and a redirection URL
 * for the insurance calculator.
 */
package fi.lordazo.domain.main.apartments.details

import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

data class ApartmentInsuranceCalculatorData(
    val apartmentId: Long,
    val cardType: ApartmentCardType,
    val leadType: LeadType,
    val initialArea: Float,
    val initialPrice: Float,
    val redirectionUrl: String
)
