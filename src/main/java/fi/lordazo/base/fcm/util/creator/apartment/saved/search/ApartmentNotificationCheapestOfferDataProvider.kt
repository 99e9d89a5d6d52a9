package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider

/**
 * Keeps only the injected price provider and declares no other members.
 */
class ApartmentNotificationCheapestOfferDataProvider(
    private val priceProvider: ApartmentOfferNotificationPriceProvider
) {

}
