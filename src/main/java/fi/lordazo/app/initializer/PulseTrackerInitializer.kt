/*
 * Builds a PulseTrackerImpl at startup and returns it as the initializer's result. It uses the
 * startup context plus the debug storage manager and version data provider taken from the early
 * entry point.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import fi.lordazo.analytics.pulse.PulseTrackerImpl
import fi.lordazo.base.di.entry.point.InitializerEntryPoint
import fi.lordazo.domain.analytics.pulse.PulseTracker

/**
 * initializer for accessing the PulseTracker via Initializer
 */
@Suppress("unused")
class PulseTrackerInitializer : Initializer<PulseTracker> {

    override fun create(@ApplicationContext context: Context): PulseTracker {
        val earlyEntryPoint = EarlyEntryPoints.get(context, InitializerEntryPoint::class.java)

        return PulseTrackerImpl(
            appContext = context,
            debugStorageManager = earlyEntryPoint.debugStorageManager,
            versionDataProvider = earlyEntryPoint.versionDataProvider
        )
    }

    /**
     * Because of this dependency, the process lifecycle owner is set up before the tracker is
     * constructed.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ProcessLifecycleInitializer::class.java)
}
