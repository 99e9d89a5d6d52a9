/*
 * Bidding details for a headline: a required starting offer, plus an optional highest offer and an
 * optional URL.
 */
package fi.lordazo.app.details.apartment.adapter.headline

import fi.lordazo.app.details.apartment.model.price.PricePresentationModel

data class ApartmentBiddingData(
    val startingOffer: PricePresentationModel,
    val highestOffer: PricePresentationModel?,
    val url: String?
)
