/*
 * Marks a batch of notifications by id in a single backend call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.notifications.MarkNotificationRequestData
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.markNotifications(notificationIds: List<Long>) {
    // Each id becomes one MarkNotificationRequestData in list order, and an empty input still
    // calls markNotifications with an empty list.
    markNotifications(notificationIds.map { MarkNotificationRequestData(it) })
}
