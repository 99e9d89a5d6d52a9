package fi.lordazo.domain.repository.push.notifications

/**
 * Enabling and disabling take no arguments, unlike token registration and deletion.
 */
interface PushNotificationsRepository {
    suspend fun registerPushToken(pushToken: String): Any?
    suspend fun disablePushNotifications(): Any?
    suspend fun enablePushNotifications(): Any?
    suspend fun getPushSettings(): Any?
    suspend fun deleteNotification(notificationId: Long): Any?
}
