package fi.lordazo.base.fcm

import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.RemoteMessage

import fi.lordazo.base.R
import fi.lordazo.base.fcm.util.DATA_KEY
import fi.lordazo.base.fcm.util.NOTIFICATION_IDS_KEY
import fi.lordazo.base.fcm.util.creator.NotificationWithDataCreator
import fi.lordazo.domain.util.parser.NotificationDataParser
import fi.lordazo.repository.api.parser.PushNotificationDataParser
import javax.inject.Inject

/**
 * Parses a received [RemoteMessage], creates its notification channels and shows the notification
 */
class PushNotificationHandler @Inject constructor(
    private val notificationWithDataCreator: NotificationWithDataCreator,
    notificationDataParser: PushNotificationDataParser,
) {
    /**
     * The parser is held under the NotificationDataParser type, so only that interface is used
     * here.
     */
    private val notificationDataParser: NotificationDataParser = notificationDataParser

    fun handleMessage(
        context: Context,
        remoteMessage: RemoteMessage,
    ) {
        // Either key may be missing from the message; both values are nullable and passed on as
        // they are.
        val notificationIds = remoteMessage.data[NOTIFICATION_IDS_KEY]
        val data = remoteMessage.data[DATA_KEY]
        val notificationData = notificationDataParser.parseData(data)

        val notification = notificationWithDataCreator.createNotificationForLoggedUser(
            context = context,
            notificationIds = notificationIds,
            unreadNotifications = notificationData
        )

        val notificationManager = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26, so the channel is not created on older
        // versions. The creators post to the channel "Lordazo".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.canvas_notifications)
            notificationManager.createNotificationChannel(
                NotificationChannel("Lordazo", channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The first of the comma separated ids is used as the notification id
        val notificationId = notificationIds
            ?.split(",")
            ?.firstOrNull()
            ?.toIntOrNull()
            ?: 1

        // For "12,34" the id is 12; a missing value or a non-numeric first entry falls back to 1.
        notificationManager.notify(notificationId, notification)
    }

    companion object
}
