package fi.lordazo.app.notifications.adapter.notification

import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData

/**
 * Receives the typed data of a tapped notification row.
 */
interface NotificationClickListener {
    fun onNotificationClick(notificationTypedData: NotificationTypedData)
}
