/*
 * Injectable pair of the new offers creator and the price change creator, held as public
 * properties with no behaviour.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search
import javax.inject.Inject

class SavedSearchApartmentNotificationCreator @Inject constructor(
    val apartmentNewOffersNotificationCreator: ApartmentNewOffersNotificationCreator,
    val savedSearchesPriceChangeNotificationCreator: ApartmentSavedSearchesPriceChangeNotificationCreator
) {

}
