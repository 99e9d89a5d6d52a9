/*
 * Shares the latest message's Firebase callbacks between the display and the activity. It is null
 * until the first message arrives.
 */
package fi.lordazo.app.`in`.app.messages

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppMessageCallbacksHandler @Inject constructor() {

    var callbacks: FirebaseInAppMessagingDisplayCallbacks? = null
}
