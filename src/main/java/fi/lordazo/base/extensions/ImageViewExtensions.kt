/*
 * Loads remote images into image views, either through Coil while toggling a placeholder and a
 * container view, or through Glide with a fallback resource or by hiding the view when there is no
 * URL.
 */
package fi.lordazo.base.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.app.apartments.details.gallery.ImageRequestErrorListener
import java.lang.ref.WeakReference

fun ImageView.loadImage(imageUrl: String, placeholderView: View?, container: ViewGroup?) {
    // weak refs
    val imageViewRef = WeakReference(this)
    // The callbacks capture only these weak references, so a pending request does not keep the
    // views reachable; each get() may then return null.
    val placeholderViewRef = WeakReference(placeholderView)
    val containerViewRef = WeakReference(container)

    // set base state
    imageViewRef.get()?.setImageResource(0)
    // While the image loads, the placeholder is shown and the container is hidden.
    placeholderViewRef.get()?.showWithAnimation()
    containerViewRef.get()?.hideWithAnimation()

    // load image with placeholder
    imageViewRef.get()?.let { imageView ->
        val imageLoader = Coil.imageLoader(imageView.context)
        // The second target() call replaces target(imageView), so the drawable reaches the view
        // only through onSuccess; failures go to ImageRequestErrorListener, because onError does
        // nothing.
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .let { imageRequestBuilder ->
                imageRequestBuilder.target(imageView)
                    .listener(ImageRequestErrorListener(imageViewRef, containerViewRef))
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            // no-op
                        }

                        override fun onSuccess(result: Drawable) {
                            placeholderViewRef.get()?.hideWithAnimation()
                            containerViewRef.get()?.hideWithAnimation()
                            imageViewRef.get()?.setImageDrawable(result)
                        }

                        override fun onError(error: Drawable?) {
                            // no-op
                        }
                    })
            }
            .build()
        // Enqueueing is asynchronous, so this function returns before the image arrives.
        imageLoader.enqueue(request)
    }
}

/**
 * A null URL sets fallbackRes at once without calling Glide; otherwise Glide shows fallbackRes if
 * loading fails.
 */
fun ImageView.loadImageWithFallback(imageUrl: String?, centerCrop: Boolean, fallbackRes: Int) {
    if (imageUrl == null) {
        setImageResource(fallbackRes)
        return
    }
    Glide.with(this.context)
        .load(imageUrl)
        .error(fallbackRes)
        .let {
            if (centerCrop) {
                it.transform(CenterCrop())
            } else {
                it
            }
        }.into(this)
}

/**
 * A URL that is present is loaded without cropping, with a transparent color as the error
 * fallback.
 */
fun ImageView.setImageOrHide(imageUrl: String?) {
    if (imageUrl == null) {
        hide()
    } else {
        show()
        loadImageWithFallback(imageUrl, false, android.R.color.transparent)
    }
}
