package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.Logging
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.app.CustomInAppMessageDisplay
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Suppress("unused")
class FirebaseInAppMessagingInitializer : Initializer<FirebaseInAppMessaging> {

    override fun create(context: Context): FirebaseInAppMessaging {
        // EarlyEntryPoints is used because App Startup runs before Application.onCreate.
        val inAppMessageDisplay: CustomInAppMessageDisplay =
            EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).inAppMessageDisplay

        // FirebaseApp.getInstance() throws IllegalStateException when the default app is not
        // initialized.
        val fiam = FirebaseApp.getInstance().get(FirebaseInAppMessaging::class.java)

        Logging.b("Setting display event component")
        fiam.c = inAppMessageDisplay
        // App Startup caches this instance for later lookups.
        return fiam
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
