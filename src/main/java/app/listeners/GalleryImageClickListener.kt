/*
 * Handles a click on a gallery image by loading an image into the clicked holder's view, passing
 * in its loading and failure views, and then reporting the position to the adapter's callback.
 * Kind 0 treats the holder, item and adapter as apartment detail image types and loads the item's
 * full-size URL. Any other kind treats the item as a URL string for the thumbnails adapter.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.app.apartments.details.gallery.ApartmentDetailsImageAdapter
import fi.lordazo.app.apartments.details.gallery.ImageUrls
import fi.lordazo.app.gallery.image.ImageGalleryThumbnailsAdapter
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.ui.recycler.view.CircularRecyclerViewAdapter

class GalleryImageClickListener(
    val holder: RecyclerView.ViewHolder,
    val item: Any,
    val adapter: CircularRecyclerViewAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> {
            val pos = position
            val h = holder as ApartmentDetailsImageAdapter.Holder
            h.view.imageView.loadImage(
                (item as ImageUrls).fullImageUrl,
                h.view.loadingIndicator,
                h.view.loadingFailure.root
            )
            (adapter as ApartmentDetailsImageAdapter).listener.onImageClick(pos)
        }

        else -> {
            val pos = position
            val h = holder as ImageGalleryThumbnailsAdapter.ViewHolder
            // Here the item must be a String, unlike the ImageUrls that kind 0 expects.
            h.view.imageView.loadImage(
                item as String,
                h.view.loadingIndicator,
                h.view.loadingFailure.root
            )
            (adapter as ImageGalleryThumbnailsAdapter).thumbnailClickListener.onThumbnailClick(pos)
        }
    }
}
