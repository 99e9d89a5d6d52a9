/*
 * Carries a push notification's id and type, the apartment event kind and a count of items.
 */
package fi.lordazo.domain.model.push.notifications

import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType

data class PushNotificationData(
    val id: Long,
    val notificationType: NotificationType,
    val notificationEventType: ApartmentNotificationEventType,
    val itemCount: Int
)
