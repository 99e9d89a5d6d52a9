package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

/**
 * Also the module that provides WorkManager, through the same create.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
class WorkManagerInitializer : Initializer<WorkManager> {

    @Provides
    override fun create(@ApplicationContext context: Context): WorkManager {
        // Set up WorkManager with the Hilt worker factory only when no instance exists yet
        // WorkManager throws IllegalStateException on a second initialize, so an existing instance
        // is reused as is.
        if (!WorkManager.isInitialized()) {

            // The worker factory is only fetched when a new WorkManager is built.
            val workerFactory = EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).workerFactory

            WorkManager.initialize(
                context,
                Configuration.Builder()
                    .setWorkerFactory(workerFactory)
                    .setMinimumLoggingLevel(android.util.Log.INFO)
                    .build()
            )
        }

        // Returns either the existing instance or the one just initialized; App Startup caches it.
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
