/*
 * Splits a push payload on '#' and turns each part that fully matches RegEx.pattern into
 * PushNotificationData, reading groups 1 to 4 as target id, type code, event type code and item
 * count. Parts that fail the match or any lookup are dropped.
 */
package fi.lordazo.repository.api.parser

import fi.lordazo.domain.model.push.notifications.PushNotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType
import fi.lordazo.domain.util.parser.NotificationDataParser
import fi.lordazo.repository.api._legacy.RegEx
import fi.lordazo.repository.api.model.notifications.NotificationTypeResponse
import fi.lordazo.repository.api.model.notifications.toNotificationType
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventTypeResponse
import fi.lordazo.repository.api.model.notifications.data.toDomainSavedSearchEventType
import javax.inject.Inject

class PushNotificationDataParser @Inject constructor() : NotificationDataParser {

  override fun parseData(notificationData: String?): java.util.ArrayList<PushNotificationData>? {
    // A null payload returns null; otherwise the surviving items are copied into an ArrayList.
    return notificationData?.split("#")?.mapNotNull { singleData ->
      RegEx.pattern.matchEntire(singleData)?.let { match ->
        val values = match.groupValues
        val targetId = values[1].toLongOrNull()
        // toInt throws on non-numeric text, while an unknown code only yields null and drops the
        // part.
        val notificationType = values[2].toInt().let { code ->
          NotificationTypeResponse.values().find { it.code == code }
        }
        // Favorite price change and saved-search types map to domain types; any other known code
        // throws instead of being skipped.
        val eventType = values[3].toInt().let { ApartmentNotificationEventTypeResponse.findByCode(it) }
          ?.let { eventTypeResponse ->
            when (eventTypeResponse) {
              ApartmentNotificationEventTypeResponse.FavoritePriceChangeEventType -> ApartmentNotificationEventType.FavoritePriceChangeEventType
              is ApartmentNotificationEventTypeResponse.SavedSearchApartmentNotificationEventType -> eventTypeResponse.toDomainSavedSearchEventType()
              else -> throw IllegalArgumentException("Wrong type")
            }
          }
        val newItemsCount = values[4].toIntOrNull()
        // Every field must parse, so one null value discards the whole part.
        if(targetId != null && notificationType != null && eventType != null && newItemsCount != null) PushNotificationData(
          id = targetId,
          notificationType = notificationType.toNotificationType(),
          notificationEventType = eventType,
          itemCount = newItemsCount)
        else null
      }
    }?.let { arrayListOf(*it.toTypedArray()) }
  }
}
