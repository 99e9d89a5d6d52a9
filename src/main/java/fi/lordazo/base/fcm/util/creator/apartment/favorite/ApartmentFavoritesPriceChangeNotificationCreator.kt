/*
 * Holds the collaborators for a favourite-apartment price-change notification (bitmap loader,
 * basic creator, change resolver, price formatter) as public injected properties, with no methods
 * of its own.
 */
package fi.lordazo.base.fcm.util.creator.apartment.favorite

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.NotificationFormattedPriceProvider
import javax.inject.Inject

class ApartmentFavoritesPriceChangeNotificationCreator @Inject constructor(
    val bitmapLoader: NotificationBitmapLoader,
    val basicNotificationCreator: BasicNotificationCreator,
    val priceChangeResolver: PriceChangeResolver,
    val formattedPriceProvider: NotificationFormattedPriceProvider
) {
}
