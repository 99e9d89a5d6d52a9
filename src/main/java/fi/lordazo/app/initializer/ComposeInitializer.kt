/*
 * Builds one ComposeView at startup and discards it, which loads Compose UI classes early. It runs
 * only after ProcessLifecycleInitializer has finished.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

@Suppress("unused")
class ComposeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ComposeView(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ProcessLifecycleInitializer::class.java)
}
