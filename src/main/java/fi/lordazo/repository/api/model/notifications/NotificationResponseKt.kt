/*
 * Converts a NotificationResponse into the domain NotificationData in one pass. The notification
 * type maps through toNotificationType. The typed data is matched on its response subtype, and
 * each branch builds the matching domain subtype, converting nested event entries with the helpers
 * imported from the data packages. An unmatched typed-data or event subtype throws
 * IllegalArgumentException, so one unexpected payload fails the whole conversion instead of being
 * skipped.
 */
package fi.lordazo.repository.api.model.notifications

import fi.lordazo.domain.model.push.notifications.NotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventData
import fi.lordazo.domain.model.push.notifications.data.JobNotificationEventData
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventDataResponse
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import fi.lordazo.repository.api.model.notifications.data.toDomainSavedSearchEventType
import fi.lordazo.repository.api.model.notifications.data.toFavoritePriceChangeDomain
import fi.lordazo.repository.api.model.notifications.data.price.toApartmentPrice

fun NotificationResponse.toNotificationData(): NotificationData {
    val domainType = notificationType.toNotificationType()

    // The when is used as an expression, so every branch must either yield a NotificationTypedData
    // or throw. Its result becomes the last argument of the returned NotificationData.
    val typedDataDomain = when (typedData) {
        is NotificationTypedDataResponse.SavedSearchApartmentNotificationData -> {
            // The local typedData shadows the property with the narrowed subtype, so the fields
            // below can be read without further casts.
            val typedData = typedData as NotificationTypedDataResponse.SavedSearchApartmentNotificationData
            val domainSavedSearchEventType =
                typedData.eventType.toDomainSavedSearchEventType()


            NotificationTypedData.SavedSearchApartmentNotificationData(
                id = typedData.id,
                name = typedData.name,
                eventType = domainSavedSearchEventType,
                eventData = typedData.eventData?.map {
                    // A null eventData stays null instead of becoming an empty list. Otherwise
                    // each entry is converted by its own subtype, giving one domain entry per
                    // response entry in the same order.
                    when (it) {
                        is ApartmentNotificationEventDataResponse.FavoriteApartmentPriceChangeNotificationEventData -> it.toFavoritePriceChangeDomain()
                        is ApartmentNotificationEventDataResponse.SavedSearchNewApartmentNotificationEventData -> {
                            // The ?. calls convert cardType and price only when they are present,
                            // so a null from the API stays null in the domain entry.
                            ApartmentNotificationEventData.SavedSearchNewApartmentNotificationEventData(
                                id = it.id,
                                cardType = it.cardType?.toApartmentCardType(),
                                roomConfiguration = it.roomConfiguration,
                                size = it.size,
                                address = it.address,
                                city = it.city,
                                zipCode = it.zipCode,
                                price = it.price?.toApartmentPrice(),
                                imgUrl = it.imgUrl
                            )
                        }
                        is ApartmentNotificationEventDataResponse.SavedSearchApartmentPriceChangeNotificationEventData -> {
                            // This entry has the same fields as a new-apartment entry plus
                            // previousPrice. Note that previousPrice is passed through as given,
                            // while price goes through toApartmentPrice.
                            ApartmentNotificationEventData.SavedSearchApartmentPriceChangeNotificationEventData(
                                id = it.id,
                                cardType = it.cardType?.toApartmentCardType(),
                                roomConfiguration = it.roomConfiguration,
                                size = it.size,
                                address = it.address,
                                city = it.city,
                                zipCode = it.zipCode,
                                price = it.price?.toApartmentPrice(),
                                imgUrl = it.imgUrl,
                                previousPrice = it.previousPrice
                            )
                        }
                        else -> {
                            // Any other event subtype aborts the mapping of the whole
                            // notification, because the exception escapes both map and the outer
                            // function.
                            throw IllegalArgumentException("Wrong type")
                        }
                    }
                },
                itemsFound = typedData.itemsFound,
                items = typedData.items
            )
        }
        is NotificationTypedDataResponse.FavoriteApartmentNotificationData -> {
            val typedData = typedData as NotificationTypedDataResponse.FavoriteApartmentNotificationData
            // Here eventData is a single price-change entry rather than a list, and it is
            // converted only when non-null.
            NotificationTypedData.FavoriteApartmentNotificationData(
                id = typedData.name,
                eventData = typedData.eventData?.toFavoritePriceChangeDomain(),
                items = typedData.items
            )
        }
        is NotificationTypedDataResponse.JobFavoriteNotificationData -> {
            // Job favorite notifications carry no fields over from the response, so the domain
            // object is built from its defaults.
            NotificationTypedData.JobFavoriteNotificationData()
        }
        is NotificationTypedDataResponse.JobNotificationData -> {
            val typedData = typedData as NotificationTypedDataResponse.JobNotificationData
            // The counts and items pass through unchanged. Each job event entry is rebuilt by
            // position as title, imageUrl and id, and a null event list stays null.
            NotificationTypedData.JobNotificationData(
                id = typedData.id,
                name = typedData.name,
                itemsFound = typedData.itemsFound,
                eventData = typedData.eventData?.map { JobNotificationEventData(it.title, it.imageUrl, it.id) },
                items = typedData.items
            )
        }
        else -> {
            // Reached by any typed-data subtype not matched above, which leaves the notification
            // impossible to convert.
            throw IllegalArgumentException("Wrong type")
        }
    }

    // The id, timestamp and isNew values are copied unchanged; only the type and the typed data
    // are converted.
    return NotificationData(id, domainType, timestamp, isNew, typedDataDomain)
}
