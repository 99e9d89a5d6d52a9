package fi.lordazo.base.fcm.util.creator.apartment

import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventData
import javax.inject.Inject

class ApartmentOfferNotificationPriceProvider @Inject constructor() {
    fun getPrice(eventData: ApartmentNotificationEventData): Int? {
        // Card types in declaration order: the first, third and fifth carry a sale price,
        // the second and fourth a rent price.
        val priceValue = when (eventData.cardType?.ordinal) {
            0, 2, 4 -> eventData.price?.sell?.total
            1, 3 -> eventData.price?.rent?.perMonth
            else -> null
        }
        // A price that is not numeric or is outside Int range becomes null.
        return priceValue?.toIntOrNull()
    }
}
