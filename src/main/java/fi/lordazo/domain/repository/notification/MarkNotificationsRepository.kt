package fi.lordazo.domain.repository.notification

interface MarkNotificationsRepository {
    /**
     * Because the ids arrive in a HashSet, each notification id appears at most once.
     */
    suspend fun markNotificationsAsRead(notificationsIds: HashSet<Long>): Any?
}
