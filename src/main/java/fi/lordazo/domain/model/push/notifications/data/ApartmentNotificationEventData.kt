/*
 * Models apartment event payloads for notifications as a sealed interface with three variants.
 * Every variant exposes a nullable price and card type. The two saved-search variants store them
 * as their own constructor fields. The favorite variant reads both from its nested apartment data.
 */
package fi.lordazo.domain.model.push.notifications.data

import fi.lordazo.domain.model.apartment.params.ApartmentCardType

sealed interface ApartmentNotificationEventData {

    val price: ApartmentPrice?

    val cardType: ApartmentCardType?

    data class SavedSearchApartmentPriceChangeNotificationEventData(
        val id: Long,
        override val cardType: ApartmentCardType?,
        val roomConfiguration: String?,
        val size: Int?,
        val address: String?,
        val city: String?,
        val zipCode: String?,
        override val price: ApartmentPrice?,
        val imgUrl: String?,
        val previousPrice: String?,
    ) : ApartmentNotificationEventData

    /**
     * Has the same fields as the price-change variant, except for the previous price.
     */
    data class SavedSearchNewApartmentNotificationEventData(
        val id: Long,
        override val cardType: ApartmentCardType?,
        val roomConfiguration: String?,
        val size: Int?,
        val address: String?,
        val city: String?,
        val zipCode: String?,
        override val price: ApartmentPrice?,
        val imgUrl: String?
    ) : ApartmentNotificationEventData

    data class FavoriteApartmentPriceChangeNotificationEventData(
        val id: Long,
        val targetIds: List<Any>,
        val apartmentData: ApartmentNotificationApartmentData
    ) : ApartmentNotificationEventData {

        /**
         * Read through on every access, so this price and the card type below always match
         * apartmentData.
         */
        override val price: ApartmentPrice?
            get() = apartmentData.price

        override val cardType: ApartmentCardType?
            get() = apartmentData.cardType
    }
}
