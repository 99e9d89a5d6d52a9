/*
 * Coil listener for failed image requests. It reveals the error container only when the image view
 * has no drawable, then sets the container's first child text from the HTTP status. Both views are
 * held weakly, so cleared references skip those updates.
 */
package fi.lordazo.app.apartments.details.gallery

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import coil.network.HttpException
import coil.request.ErrorResult
import coil.request.ImageRequest
import fi.lordazo.R
import fi.lordazo.base.extensions.showWithAnimation
import java.lang.ref.WeakReference

class ImageRequestErrorListener(
    private val imageViewReference: WeakReference<ImageView>,
    private val containerReference: WeakReference<ViewGroup?>?,
) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        val container = containerReference?.get()
        val imageView = imageViewReference.get()
        if (imageView?.drawable == null) {
            container?.showWithAnimation()
        }
        (container?.children?.firstOrNull() as? TextView)?.setText(
            when ((result.throwable as? HttpException)?.response?.code) {
                // Gateway Timeout
                504 -> R.string.fail_to_load_photo
                else -> R.string.failed_to_load_all_photos
            }
        )
    }
}
