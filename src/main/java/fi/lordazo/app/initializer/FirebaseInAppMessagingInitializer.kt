/*
 * Connects the app's own in-app message display to Firebase In-App Messaging at startup. The
 * display object comes from the early entry point and is set on the Firebase singleton. That
 * singleton is then returned as the initializer's result.
 */
package fi.lordazo.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.Logging
import dagger.hilt.android.EarlyEntryPoints
import fi.lordazo.app.`in`.app.messages.CustomInAppMessageDisplay
import fi.lordazo.base.di.entry.point.InitializerEntryPoint

@Suppress("unused")
class FirebaseInAppMessagingInitializer : Initializer<FirebaseInAppMessaging> {

    override fun create(context: Context): FirebaseInAppMessaging {
        val inAppMessageDisplay: CustomInAppMessageDisplay =
            EarlyEntryPoints.get(context, InitializerEntryPoint::class.java).inAppMessageDisplay

        val fiam = FirebaseInAppMessaging.getInstance()

        Logging.logd("Setting display event component")
        // After this call, Firebase passes the messages it shows to this component for rendering.
        fiam.setMessageDisplayComponent(inAppMessageDisplay)
        return fiam
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
