/*
 * Shows one in-app message from the InAppMessageData in the intent extra inAppMessageData, and
 * reports user interaction through the callbacks kept in InAppMessageCallbacksHandler. onCreate
 * sets up the layout, reports an impression, then fills the image, texts and action button from
 * whichever fields are present. Closing reports a click dismissal, and the action button reports a
 * click and opens its URL.
 */
package fi.lordazo.app.`in`.app.messages

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import coil.load
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.setTextOrHide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.app.`in`.app.messages.model.InAppMessageData
import fi.lordazo.base.activity.BaseActivity
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class InAppMessageActivity : Hilt_InAppMessageActivity() {

    @Inject
    lateinit var inAppMessageCallbacksHandler: InAppMessageCallbacksHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackAction { finish() }
        // Constructing the manager inflates the layout and sets the content view, so it has to
        // come before any view is touched.
        val viewManager = InAppMessageViewManager(activity = this)
        // The typed lookup is used only above TIRAMISU. Otherwise the untyped extra is cast, which
        // gives null for any other type.
        val messageData = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("inAppMessageData", InAppMessageData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("inAppMessageData") as? InAppMessageData
        }
        // Throws NullPointerException when the extra is missing or has another type, so the rest
        // of onCreate does not run.
        messageData!!
        // This runs on every onCreate, so a recreated activity reports the impression again.
        inAppMessageCallbacksHandler.callbacks?.impressionDetected()
        viewManager.closeButton.setOnClickListener {
            inAppMessageCallbacksHandler.callbacks?.messageDismissed(
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK
            )
            finish()
        }
        messageData.imageUrl?.let { imageUrl ->
            viewManager.imageView.show()
            viewManager.imageView.load(imageUrl)
        }
        viewManager.titleTextView.setTextOrHide(messageData.title)
        viewManager.messageTextView.setTextOrHide(messageData.message)
        messageData.actionButton?.let { data ->
            viewManager.dividerView.show()
            with(viewManager.actionButton) {
                setTextOrHide(data.text)
                // Without a URL the button gets no click listener. Clicking it does not finish
                // this activity.
                data.actionUrl?.let { actionUrl ->
                    setOnClickListener {
                        inAppMessageCallbacksHandler.callbacks?.messageClicked(
                            Action.builder().setActionUrl(actionUrl).build()
                        )
                        viewManager.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
