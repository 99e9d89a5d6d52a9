/*
 * Shows a MessageData as a Material Snackbar inside a CoordinatorLayout and returns a
 * SnackbarInViewGroup that can dismiss it. show builds the snackbar with the mapped duration. It
 * then either adds the action button or centres the text, registers the dismiss callback and shows
 * the snackbar. Only then does it hand the snackbar to the controller.
 */
package fi.lordazo.base.ui.snackbar.placement

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
import com.google.android.material.snackbar.Snackbar
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.base.ui.snackbar.DismissibleMessage
import fi.lordazo.base.ui.snackbar.SnackbarInViewGroup
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.actions.message.MessageDuration

class SnackbarInViewGroupPlacement(
    private val container: CoordinatorLayout
) : SnackbarPlacement {

    override fun show(messageData: MessageData): DismissibleMessage {
        val controller = SnackbarInViewGroup()
        val snackbar = Snackbar.make(
            container,
            messageData.messageResId,
            when (messageData.duration) {
                MessageDuration.Long -> BaseTransientBottomBar.LENGTH_LONG
                MessageDuration.Short -> BaseTransientBottomBar.LENGTH_SHORT
                MessageDuration.Infinity -> BaseTransientBottomBar.LENGTH_INDEFINITE
            }
        )
        val layout = snackbar.view
        messageData.actionData?.let {
            val rString = it.textValue.toDisplayString(snackbar.context)
            // The click handler ignores the View and calls onClick, and Snackbar closes itself
            // after the click.
            snackbar.setAction(rString) { _ -> it.onClick?.invoke() }
        }
        // Without an action button the message text is centred; with one, the default alignment
        // stays.
        if (messageData.actionData == null) {
            val tv: TextView = layout.findViewById(R.id.snackbar_text)
            tv.gravity = Gravity.CENTER_HORIZONTAL
            tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        snackbar.addCallback(
            object : BaseCallback<Snackbar?>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // An action click reports DISMISS_EVENT_ACTION and skips onDismiss, so it
                    // never runs after onClick. A timeout, a swipe or dismiss() still calls
                    // onDismiss.
                    if (event != BaseCallback.DISMISS_EVENT_ACTION) messageData.onDismiss?.invoke()
                }
            }
        )
        snackbar.show()

        controller.snackbar = snackbar
        return controller
    }
}
