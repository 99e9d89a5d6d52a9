/*
 * Installs crash handling at startup based on the stored crash-reports setting, which is read once
 * here.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import app.crash.CrashHandler
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Suppress("unused")
class CrashLoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val dataStorageManager = EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).dataStorageManager

        // If the setting is enabled, CrashLoggerImpl is initialized. Otherwise a CrashHandler
        // becomes the default uncaught-exception handler for every thread, replacing any handler
        // set earlier.
        if (dataStorageManager.isCrashReportsEnabled())
            CrashLoggerImpl.init(context)
        else Thread.setDefaultUncaughtExceptionHandler(CrashHandler(context))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
