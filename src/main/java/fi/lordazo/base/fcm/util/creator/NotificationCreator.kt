/*
 * Builds an auto-cancelling notification on the "Lordazo" channel whose tap opens the dashboard on
 * its notifications tab; unlike the basic creator, text is required and no large icon is set.
 */
package fi.lordazo.base.fcm.util.creator

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.dashboard.DashboardTab
import fi.lordazo.base.R
import javax.inject.Inject

class NotificationCreator @Inject constructor() {

    fun createNotification(
        context: Context,
        text: CharSequence,
        title: String?
    ): Notification {
        return NotificationCompat.Builder(context, "Lordazo").apply {
            setSmallIcon(R.drawable.notification_icon)
            val intent = DashboardActivity.createIntent(
                context,
                false,
                DashboardTab.Notifications,
            )
            // Assignment overwrites any flags createIntent set; clear-top closes activities above
            // an existing dashboard instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Fixed request code 1 with update-current makes every notification from here share
            // one pending intent, refreshed by the latest.
            val contentIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            setContentIntent(contentIntent)
            setAutoCancel(true)
            setContentText(text)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
            )
            title?.let { setContentTitle(it) }
        }.build()
    }
}
