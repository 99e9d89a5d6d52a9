/*
 * Holds one notification entry: its id, type, time, whether it is new, and its typed payload.
 */
package fi.lordazo.domain.model.push.notifications

import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import java.util.Date

data class NotificationData(
    val id: Long,
    val notificationType: NotificationType,
    val timestamp: Date,
    val isNew: Boolean,
    val typedData: NotificationTypedData
)
