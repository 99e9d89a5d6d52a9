package fi.lordazo.base.fcm.util.creator.apartment.favorite

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.NotificationFormattedPriceProvider

/**
 * The collaborators are injected here so each can be replaced on its own.
 */
class ApartmentFavoritesPriceChangeNotificationCreator(
    private val notificationBitmapLoader: NotificationBitmapLoader,
    private val basicNotificationCreator: BasicNotificationCreator,
    private val priceChangeResolver: PriceChangeResolver,
    private val formattedPriceProvider: NotificationFormattedPriceProvider
) {
}
