package fi.lordazo.base.fcm

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import fi.lordazo.base.fcm.util.PUSH_NOTIFICATION_TAG
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The service that receives push notifications with [RemoteMessage]. Notifications handling is
 * delegated to [PushNotificationHandler]
 */
@AndroidEntryPoint(com.google.firebase.messaging.FirebaseMessagingService::class)
class FirebaseMessagingService : Hilt_FirebaseMessagingService(), GlobalCoroutineScope {

    @Inject lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject lateinit var repository: PushNotificationsRepository

    @Inject lateinit var crashLogger: CrashLogger

    /**
     * Every coroutine launched from this service runs on Dispatchers.IO under this one Job.
     */
    private val jobContext: CoroutineContext = Job() + Dispatchers.IO
    override val coroutineContext: CoroutineContext = jobContext

    /**
     * Uses [PushNotificationHandler] to create and show the notification; failures are logged
     * and reported with [CrashLogger]
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(PUSH_NOTIFICATION_TAG).d("Received push notification")
        // Any exception from parsing or showing the notification is caught here, logged and
        // reported, so it does not propagate out of the callback.
        runCatching {
            pushNotificationHandler.handleMessage(
                context = this,
                remoteMessage = remoteMessage
            )
        }.onFailure {
            Timber.tag(PUSH_NOTIFICATION_TAG).e(it, "Failed parsing push notification message")
            crashLogger.logException(it)
        }
    }

    /**
     * Received when user has got a new token, which is then registered in [PushNotificationsRepository]
     */
    override fun onNewToken(token: String) {
        // Registration runs asynchronously, so this callback returns without waiting for the
        // repository call.
        launch {
            repository.registerPushToken(pushId = token)
        }
    }

    companion object
}
