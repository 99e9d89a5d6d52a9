/*
 * Closed set of apartment notification event kinds. Saved-search events are either new apartments
 * or price changes, and favorite price changes form a separate branch.
 */
package fi.lordazo.domain.model.push.notifications.data

sealed class ApartmentNotificationEventType {

    sealed class SavedSearchApartmentNotificationEventType : ApartmentNotificationEventType() {

        object NewApartmentsEventType : SavedSearchApartmentNotificationEventType()

        object PriceChangesEventType : SavedSearchApartmentNotificationEventType()
    }

    object FavoritePriceChangeEventType : ApartmentNotificationEventType()
}
