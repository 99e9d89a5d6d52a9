package fi.lordazo.domain.repository.notification

/**
 * Extends the marking interface, so one implementation both pages and marks notifications.
 */
interface NotificationsRepository : MarkNotificationsRepository {
    suspend fun getNotificationsPage(page: Int): Any?
}
