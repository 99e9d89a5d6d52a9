/*
 * Receives messages from Firebase In-App Messaging, turns card and modal messages into parcelable
 * InAppMessageData, and publishes them on showEvents for the rest of the app to render. Each
 * displayMessage call first stores the Firebase callbacks in the singleton
 * InAppMessageCallbacksHandler. InAppMessageActivity later reads them there to report impressions,
 * clicks and dismissals. Any other message type sets the state to null, which showEvents drops, so
 * nothing is emitted, but the stored callbacks are still replaced.
 */
package fi.lordazo.app.`in`.app.messages

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.ModalMessage
import fi.lordazo.app.`in`.app.messages.model.InAppMessageButtonData
import fi.lordazo.app.`in`.app.messages.model.InAppMessageData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Singleton scope means one state flow, so every collector of showEvents sees the same messages.
 */
@Singleton
class CustomInAppMessageDisplay @Inject constructor(
    private val inAppMessageDataConverter: InAppMessageDataConverter,
    private val inAppMessageCallbacksHandler: InAppMessageCallbacksHandler,
) : FirebaseInAppMessagingDisplay,
    InAppMessageShowEventProvider {

    private val currentMessage = MutableStateFlow<InAppMessageData?>(null)
    /**
     * Nulls are filtered out and equal consecutive messages are suppressed, and data class
     * equality compares content. If card A is shown, an unsupported message then sets null, and A
     * arrives again, collectors receive A only once.
     */
    override val showEvents: Flow<InAppMessageData> = currentMessage.filterNotNull().distinctUntilChanged()

    override fun displayMessage(
        inAppMessage: InAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks,
    ) {
        // This is set before mapping, so the stored callbacks belong to the latest message even
        // when that message maps to null.
        inAppMessageCallbacksHandler.callbacks = callbacks
        val uiMessage = when (inAppMessage) {
            is CardMessage -> {
                val title = inAppMessage.title.text
                val message = inAppMessage.body?.text
                val imageUrl = inAppMessage.portraitImageData?.imageUrl
                val buttonText = inAppMessage.primaryAction.button?.text?.text
                // A card's primary action is read without a null check. A button is built only
                // when that action has button text, and its URL may still be null.
                val actionButton = if (buttonText != null) {
                    InAppMessageButtonData(
                        text = buttonText,
                        actionUrl = inAppMessage.primaryAction.actionUrl
                    )
                } else {
                    null
                }
                InAppMessageData(
                    title = title,
                    message = message,
                    imageUrl = imageUrl,
                    actionButton = actionButton
                )
            }
            is ModalMessage -> {
                val title = inAppMessage.title.text
                val message = inAppMessage.body?.text
                val imageUrl = inAppMessage.imageData?.imageUrl
                val buttonText = inAppMessage.action?.button?.text?.text
                val actionButton = if (buttonText != null) {
                    val actionUrl = inAppMessage.action?.actionUrl
                    InAppMessageButtonData(
                        text = buttonText,
                        actionUrl = actionUrl
                    )
                } else {
                    null
                }
                InAppMessageData(
                    title = title,
                    message = message,
                    imageUrl = imageUrl,
                    actionButton = actionButton
                )
            }
            else -> null
        }
        currentMessage.value = uiMessage
    }
}
