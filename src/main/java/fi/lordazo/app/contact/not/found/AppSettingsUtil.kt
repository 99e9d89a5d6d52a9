package fi.lordazo.app.contact.not.found

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettingsUtil {

    /**
     * Opens this app's page in the system settings.
     */
    fun getAppSystemSettingIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
