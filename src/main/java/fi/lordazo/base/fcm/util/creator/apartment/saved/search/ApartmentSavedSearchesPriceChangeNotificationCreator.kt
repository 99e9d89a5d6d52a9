package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider
import fi.lordazo.base.formatter.SuffixResolver

/**
 * Takes the bitmap loader, base creator, price provider and suffix resolver, and declares no
 * members of its own.
 */
class ApartmentSavedSearchesPriceChangeNotificationCreator(
    private val notificationBitmapLoader: NotificationBitmapLoader,
    private val basicNotificationCreator: BasicNotificationCreator,
    private val notificationPriceProvider: ApartmentOfferNotificationPriceProvider,
    private val suffixResolver: SuffixResolver

) {

}
