package fi.lordazo.base.fcm.util.creator.apartment.saved.search

/**
 * Holds the new-offers creator and the price-change creator side by side.
 */
class SavedSearchApartmentNotificationCreator(
    private val apartmentNewOffersNotificationCreator: ApartmentNewOffersNotificationCreator,
    private val savedSearchesPriceChangeNotificationCreator: ApartmentSavedSearchesPriceChangeNotificationCreator
) {

}
