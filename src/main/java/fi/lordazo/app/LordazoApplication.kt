/*
 * Application class that registers the injected message callbacks, so they observe the lifecycle
 * of every activity.
 */
package fi.lordazo.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import fi.lordazo.base.ui.`in`.app.update.snackbar.MessageLifecycleCallbacks
import javax.inject.Inject

@HiltAndroidApp(Application::class)
open class LordazoApplication : Hilt_LordazoApplication() {
    @Inject
    internal lateinit var messageLifecycleCallbacks: MessageLifecycleCallbacks

    final override fun onCreate() {
        // This must run first: Hilt sets the lateinit field during super.onCreate, and registering
        // before it would throw.
        super.onCreate()
        registerActivityLifecycleCallbacks(messageLifecycleCallbacks)
    }
}
