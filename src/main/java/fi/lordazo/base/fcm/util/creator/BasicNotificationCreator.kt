/*
 * Builds an auto-cancelling notification on the "Lordazo" channel that fires the caller's pending
 * intent when tapped, adding title, text and large icon only when each is non-null.
 */
package fi.lordazo.base.fcm.util.creator

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import fi.lordazo.base.R
import javax.inject.Inject

class BasicNotificationCreator @Inject constructor() {

    fun createNotification(
        context: Context,
        title: String?,
        text: CharSequence?,
        bitmap: Bitmap?,
        intent: PendingIntent
    ): Notification {
        return NotificationCompat.Builder(context, "Lordazo").apply {
            title?.let { setContentTitle(it) }
            setSmallIcon(R.drawable.notification_icon)
            setContentIntent(intent)
            setAutoCancel(true)
            // Text goes both in the collapsed line and in a big-text style, so long messages can
            // be read in full once expanded.
            text?.let {
                setContentText(text)
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(text)
                )
            }
            bitmap?.let { setLargeIcon(it) }
        }.build()
    }
}
