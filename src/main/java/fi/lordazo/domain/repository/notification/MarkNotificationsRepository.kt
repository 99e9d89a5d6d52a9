/*
 * Declares one suspend call that marks notifications as read by id.
 */
package fi.lordazo.domain.repository.notification

interface MarkNotificationsRepository {
    suspend fun markNotificationsAsRead(notificationIds: HashSet<Long>)
}
