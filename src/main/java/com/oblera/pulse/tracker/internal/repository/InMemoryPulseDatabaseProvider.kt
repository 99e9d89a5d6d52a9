/*
 * Builds a new in-memory Room database on each create call. The last built instance is kept in
 * companion state shared by all providers, so it can be closed before the next one takes its
 * place.
 */
package com.oblera.pulse.tracker.internal.repository

import android.content.Context
import android.util.Log
import androidx.room.Room
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule
import com.oblera.pulse.tracker.internal.di.SingletonProvider

/**
 * Provides an in-memory [PulseDatabase], closing the previously created one first.
 */
internal class InMemoryPulseDatabaseProvider(
    private val pulseEnvironmentDiModule: PulseEnvironmentDiModule
) : SingletonProvider<PulseDatabase>() {

    override fun create(): PulseDatabase {
        closePreviousInstance()
        val applicationContext: Context = pulseEnvironmentDiModule.providePulseEnvironment().applicationContext
        val builder = Room.inMemoryDatabaseBuilder(applicationContext, PulseDatabase::class.java)
        // Allows queries on the main thread, so the blocking DAO methods may be called there.
        builder.allowMainThreadQueries()
        return builder.build().also {
            previousInstance = it
        }
    }

    companion object {
        private var previousInstance: PulseDatabase? = null
        private fun closePreviousInstance() {
            // On the first call nothing has been built yet, so there is nothing to close.
            previousInstance ?: return
            try {
                Log.d("PULSE", "Previous instance of in-memory database found. Closing it...")
                previousInstance?.close()
            } catch (e: Exception) {
                // closing failures are ignored
            }
        }
    }
}
