package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
class WorkManagerInitializer : Initializer<WorkManager> {

    override fun create(context: Context): WorkManager {
        // Set up WorkManager with the Hilt worker factory only when no instance exists yet
        val instance = synchronized(WorkManagerImpl.m) {
            WorkManagerImpl.k ?: WorkManagerImpl.l
        }
        // WorkManager throws IllegalStateException on a second initialize, so an existing instance
        // is reused as is.
        if (instance == null) {

            // The worker factory is only fetched when a new WorkManager is built.
            val workerFactory = EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).workerFactory

            WorkManagerImpl.initialize(
                context, Configuration(
                    Configuration.Builder().apply {
                        a = workerFactory
                        b = 4
                    }
                )
            )
        }

        // Returns either the existing instance or the one just initialized; App Startup caches it.
        return WorkManagerImpl.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
