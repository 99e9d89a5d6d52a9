/*
 * Opens a URL in a Custom Tab with a toolbar in the given color and set start and exit animations.
 * If no installed app can handle the tab intent, the same URL string goes to
 * ActivityStarter.openUrl instead.
 */
package fi.lordazo.base.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import fi.lordazo.base.R
import fi.lordazo.base.activity.ActivityStarter

object CustomTabsLauncher {

    fun launchCustomTab(
        @ColorRes
        color: Int,
        context: Context,
        url: String
    ) {
        // Resolves the color resource against the passed context, so an unknown id throws
        // Resources.NotFoundException before anything is launched.
        val safePrimaryColor = ContextCompat.getColor(context, color)
        val colorParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(safePrimaryColor)
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorParams)
            .setStartAnimations(context, 2130772020, R.anim.base_exit_to_left)
            .setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .build()

        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException falls back here; any other exception from launchUrl
            // reaches the caller.
            ActivityStarter.openUrl(context, url)
        }
    }
}
