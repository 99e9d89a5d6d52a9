/*
 * Immutable details-list entry holding an apartment id, card and lead types, a starting area kept
 * as text, a Float starting price and a URL.
 */
package fi.lordazo.app.details.apartment.model.insurance.calculator

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.domain.model.apartment.details.insurance.calculator.LeadType
import fi.lordazo.domain.model.apartment.params.ApartmentCardType

data class ApartmentInsuranceCalculatorItem(
    val apartmentId: Long,
    val cardType: ApartmentCardType,
    val leadType: LeadType,
    val initialArea: String,
    val initialPrice: Float,
    val redirectionUrl: String
) : ApartmentDetailsItem
