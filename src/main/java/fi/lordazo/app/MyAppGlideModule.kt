/*
 * Adjusts Glide's builder options, turning on verbose logging only when the shared log settings
 * enable it.
 */
package fi.lordazo.app

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import fi.lordazo.core.config.logging.LogSettings

class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // When this is false, the builder keeps Glide's default log level.
        if (LogSettings.isVerboseLoggingEnabled()) {
            builder.setLogLevel(Log.VERBOSE)
        }
    }
}
