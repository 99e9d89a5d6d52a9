/*
 * Initializes the account authentication object from the early entry point, passing it the startup
 * context, with no other initializer required to run first.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Suppress("unused")
class ObleraAccountInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).obleraAccountAuth.initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
