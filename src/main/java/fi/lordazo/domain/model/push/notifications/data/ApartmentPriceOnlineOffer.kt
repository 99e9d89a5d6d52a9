/*
 * Online-offer price figures, all held as optional strings.
 */
package fi.lordazo.domain.model.push.notifications.data

data class ApartmentPriceOnlineOffer(
    val startingPrice: String?,
    val highestOffer: String?,
    val loan: String?,
    val perM2: String?
)
