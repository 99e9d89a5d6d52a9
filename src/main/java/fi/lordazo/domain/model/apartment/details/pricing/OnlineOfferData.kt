/*
 * Holds two offer values as text plus a url, all nullable.
 */
package fi.lordazo.domain.model.apartment.details.pricing

data class OnlineOfferData(
    val initialOffer: String?,
    val highestOffer: String?,
    val url: String?,
)
