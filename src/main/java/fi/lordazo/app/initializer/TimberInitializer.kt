/*
 * Runs during startup, but its create is empty, so running it changes no state.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer

@Suppress("unused")
class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
