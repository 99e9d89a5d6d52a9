/*
 * Maps an API saved-search event type to the matching domain singleton by comparing it against the
 * two shared instances.
 */
package fi.lordazo.repository.api.model.notifications.data

import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType

internal fun ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType.toDomainSavedSearchEventType(): ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType {

    if (this == ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType.NewApartmentsEventType.NEW_APARTMENTS) {
        return ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType
    }

    if (this == ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType.PriceChangesEventType.PRICE_CHANGES) {
        return ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType
    }

    // Any instance other than the two shared ones reaches this line. A freshly constructed
    // NewApartmentsEventType(1) also lands here, because == is reference equality for these
    // classes.
    throw IllegalArgumentException("Wrong type")
}
