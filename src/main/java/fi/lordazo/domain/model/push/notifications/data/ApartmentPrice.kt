/*
 * Groups optional sale, rent and online-offer prices; any may be null.
 */
package fi.lordazo.domain.model.push.notifications.data

data class ApartmentPrice(
    val sell: ApartmentPriceSell?,
    val rent: ApartmentPriceRent?,
    val onlineOffer: ApartmentPriceOnlineOffer?
)
