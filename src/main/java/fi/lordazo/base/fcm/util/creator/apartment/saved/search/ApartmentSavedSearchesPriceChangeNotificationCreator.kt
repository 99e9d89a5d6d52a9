/*
 * Bundles an injected bitmap loader, basic notification creator, offer price provider and suffix
 * resolver as public properties. No methods are declared, so callers can only read these
 * collaborators directly.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider
import fi.lordazo.base.formatter.SuffixResolver
import javax.inject.Inject

class ApartmentSavedSearchesPriceChangeNotificationCreator @Inject constructor(
    val bitmapLoader: NotificationBitmapLoader,
    val basicNotificationCreator: BasicNotificationCreator,
    val priceProvider: ApartmentOfferNotificationPriceProvider,
    val suffixResolver: SuffixResolver

) {

}
