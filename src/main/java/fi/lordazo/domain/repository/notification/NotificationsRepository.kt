/*
 * Adds paged notification loading to the mark-as-read contract, so one implementation serves both.
 */
package fi.lordazo.domain.repository.notification

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.push.notifications.NotificationData

interface NotificationsRepository : MarkNotificationsRepository {
    suspend fun getNotificationsPage(page: Int): DataResult<List<NotificationData>>
}
