package fi.lordazo.domain.model.push.notifications.data

import fi.lordazo.domain.model.apartment.params.ApartmentCardType

/**
 * The apartment of a favourite price-change event; previousPrice stays an unparsed string.
 */
data class ApartmentNotificationApartmentData(
    val id: Long,
    val cardType: ApartmentCardType?,
    val address: String?,
    val city: String?,
    val price: ApartmentPrice?,
    val imgUrl: String?,
    val previousPrice: String?
)
