/*
 * Keeps push registration in step across the backend API and local app storage, using the stored
 * device id as the push id. Enabling stores the id, registers it with the API and sets
 * notifications enabled. Disabling removes the stored id's registration and sets them disabled.
 * The API calls and flag changes happen only while a user is logged in.
 */
package fi.lordazo.repository.app.push.notifications

import fi.lordazo.base.fcm.PushIdResolverImpl
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.domain.util.resolver.fcm.PushIdResolver
import fi.lordazo.repository.api.model.notifications.toNotificationData
import fi.lordazo.repository.api.service.ApiService

class PushNotificationsRepositoryImpl(
    private val apiService: ApiService,
    private val appStorageManager: AppStorageManager,
    private val loginStateProvider: LoginStateProvider,
    pushIdResolver: PushIdResolverImpl,
) : PushNotificationsRepository {

    private val pushIdResolver: PushIdResolver = pushIdResolver

    suspend fun deletePushIdFromBackend(pushId: String) {
        if (loginStateProvider.isLoggedIn()) {
            apiService.removePushDevice(id = pushId)
            appStorageManager.setNotificationsEnabled(enabled = false)
        }
    }

    suspend fun sendPushIdToBackend(pushId: String) {
        if (loginStateProvider.isLoggedIn()) {
            apiService.registerPushDevice(
                id = pushId,
                type = 1,
            )
            // The flag is set only after the register call returns, so a failed call leaves it
            // unchanged.
            appStorageManager.setNotificationsEnabled(
                enabled = true,
            )
        }
    }
    override suspend fun getNotification(id: Long) =
        apiService.getNotification(notificationId = id).toNotificationData()

    override suspend fun disablePushNotifications(): CompletableDataResult =
        try {
            val deviceId = appStorageManager.getDeviceId()
            // With no stored id, nothing is removed and Success is still returned.
            deviceId?.let { device ->
                deletePushIdFromBackend(pushId = device)
            }
            CompletableDataResult.Success
        } catch (exception: Throwable) {
            CompletableDataResult.Failure(exception)
        }

    override suspend fun enablePushNotifications() {
        // A stored id is used first, and the resolver is asked only when none is stored. A null
        // from the resolver means nothing is registered.
        val deviceId = appStorageManager.getDeviceId() ?: pushIdResolver.resolvePushId()
        deviceId?.let { device ->
            registerPushToken(pushId = device)
        }
    }

    override suspend fun getPushSettings() {
        if (!appStorageManager.isOnboardingDone()) {
            enablePushNotifications()
        }
    }

    override suspend fun registerPushToken(pushId: String): CompletableDataResult =
        try {
            // The id is stored before the backend call, so it stays saved even if the user is
            // logged out or registration throws.
            appStorageManager.setDeviceId(deviceId = pushId)
            sendPushIdToBackend(pushId = pushId)
            CompletableDataResult.Success
        } catch (exception: Throwable) {
            CompletableDataResult.Failure(exception)
        }
}
