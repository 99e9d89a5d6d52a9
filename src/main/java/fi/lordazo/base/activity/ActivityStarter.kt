package fi.lordazo.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Starts screens of other apps: the browser, the system settings of this app.
 */
object ActivityStarter {

    fun openUrl(activity: Context, url: String) {
        openUri(activity, Uri.parse(url))
    }

    fun openUri(activity: Context, uri: Uri) {
        start(activity, Intent(Intent.ACTION_VIEW, uri))
    }

    fun openAppSettings(activity: Context) {
        start(
            activity,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * The app's own notification settings from API 26; before that the app's details page.
     */
    fun launchNotificationsSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            start(
                context,
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        } else {
            openAppSettings(context)
        }
    }

    // A context that is no activity can only start another task.
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
