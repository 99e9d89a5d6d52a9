package fi.lordazo.base.fcm

import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.google.common.io.a_2
import com.google.firebase.messaging.RemoteMessage

import fi.lordazo.base.R
import fi.lordazo.base.fcm.util.DATA_KEY
import fi.lordazo.base.fcm.util.NOTIFICATION_IDS_KEY
import fi.lordazo.base.fcm.util.creator.NotificationWithDataCreator
import fi.lordazo.domain.util.parser.NotificationDataParser
import fi.lordazo.repository.api.parser.PushNotificationDataParser

/**
 * Parses a received [RemoteMessage], creates its notification channels and shows the notification
 */
class PushNotificationHandler(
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
            data = notificationData
        )

        val notificationManager = NotificationManagerCompat.from(context)
        // Notification channels exist only from API 26, so both channel blocks are skipped on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.canvas_notifications)
            a_2.C()
            notificationManager.b(a_2.B(channelName))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            a_2.w()
            notificationManager.c(a_2.d())
        }
        // The first of the comma separated ids is used as the notification id
        val notificationId = notificationIds
            ?.split(",")
            ?.firstOrNull()
            ?.toIntOrNull()
            ?: 1

        // For "12,34" the id is 12; a missing value or a non-numeric first entry falls back to 1.
        notificationManager.d(notificationId, notification)
    }

    companion object
}
