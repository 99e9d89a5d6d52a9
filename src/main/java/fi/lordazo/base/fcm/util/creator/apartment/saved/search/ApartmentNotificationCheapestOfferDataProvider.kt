/*
 * Injectable class that holds an apartment offer price provider as a public property and declares
 * no behaviour of its own.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider
import javax.inject.Inject

class ApartmentNotificationCheapestOfferDataProvider @Inject constructor(
    val priceProvider: ApartmentOfferNotificationPriceProvider
) {

}
