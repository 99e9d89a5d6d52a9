package fi.lordazo.domain.repository.push.notifications

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.model.push.notifications.NotificationData

interface PushNotificationsRepository {
    /**
     * Stores the push id and registers it with the backend when logged in.
     */
    suspend fun registerPushToken(pushId: String): CompletableDataResult

    /**
     * Removes the stored push id from the backend when logged in.
     */
    suspend fun disablePushNotifications(): CompletableDataResult

    /**
     * Registers the stored push id, or the resolved one when none is stored.
     */
    suspend fun enablePushNotifications()

    suspend fun getPushSettings()

    /**
     * Fetches one notification.
     */
    suspend fun getNotification(id: Long): NotificationData
}
