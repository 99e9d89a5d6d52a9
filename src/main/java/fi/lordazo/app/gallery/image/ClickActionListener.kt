/*
 * Handles one click in one of two ways chosen by kind, with the meaning of first, second and third
 * depending on that branch. The constructor arguments are untyped, so each branch casts them and
 * relies on the creator passing matching types in the expected order.
 */
package fi.lordazo.app.gallery.image

import android.view.View
import com.google.firebase.inappmessaging.model.Action
import fi.lordazo.app.`in`.app.messages.InAppMessageCallbacksHandler
import fi.lordazo.app.`in`.app.messages.InAppMessageViewManager
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.domain.model.apartment.ApartmentImage

/**
 * Shared click listener: kind 0 retries loading a full-size gallery image,
 * any other kind handles an in-app message action click.
 */
class ClickActionListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A mismatch between kind and argument types throws ClassCastException here,
                // before any loading or callback happens.
                val viewHolder = first as ImageGalleryFullImagesAdapter.ViewHolder
                val image = second as ApartmentImage
                val adapter = third as ImageGalleryFullImagesAdapter
                viewHolder.binding.apply {
                    // Starts the reload into photoView, handing loadImage the progress bar and
                    // failure layout for its loading and error states.
                    photoView.loadImage(image.url, progressBar, failureLayout.root)
                }
                // Fires after the reload has been started, so the listener learns of the retry
                // regardless of its outcome.
                adapter.listener.onRetryClick()
            }
            else -> {
                val callbacksHandler = first as InAppMessageCallbacksHandler
                val actionUrl = second as String
                val manager = third as InAppMessageViewManager
                val callbacks = callbacksHandler.callbacks
                // Callbacks may be null; then nothing is reported, but the URL below is still
                // opened. The impression is reported before the click.
                callbacks?.impressionDetected()
                callbacks?.messageClicked(Action.builder().setActionUrl(actionUrl).build())
                ActivityStarter.openUrl(manager.context, actionUrl)
            }
        }
    }
}
