/*
 * Binds a circular list of image URLs to thumbnails and marks the one whose position equals the
 * value in the provider's shared LiveData. Each holder's observer is registered while the holder
 * is attached and removed on detach, so only attached holders follow position changes. Tapping a
 * thumbnail, or its failure layout after retrying the load, reports the bound position to the
 * listener.
 */
package fi.lordazo.app.gallery.image

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.extensions.setVisibleOrInvisible
import fi.lordazo.base.ui.recycler.view.CircularRecyclerViewAdapter
import fi.lordazo.databinding.ItemApartmentImageThumbnailBinding

class ImageGalleryThumbnailsAdapter(
    urlList: List<String>,
    private val listener: OnThumbnailClickListener,
    private val dataProvider: ShownImagePositionProvider,
) : CircularRecyclerViewAdapter<String, ImageGalleryThumbnailsAdapter.ViewHolder>(
    urlList
) {
    /**
     * observeForever is not lifecycle-bound, so the matching removal on detach is what stops
     * detached holders being updated. If the LiveData already has a value, it is delivered at once
     * and sets the border on attach.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        dataProvider.getPositionLiveData().observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        dataProvider.getPositionLiveData().removeObserver(holder.observer)
    }

    override fun bindItem(holder: ViewHolder, item: String, position: Int) {
        holder.apply {
            // Only stored here; the border is recomputed when the observer next receives a value,
            // not during binding.
            itemPosition = position
            binding.apply {
                progressBar.show()
                imageView.loadImage(item, progressBar, failureLayout.root)
                // A tap on the failure layout retries the load and also selects the thumbnail.
                failureLayout.root.setOnClickListener {
                    imageView.loadImage(item, progressBar, failureLayout.root)
                    listener.onThumbnailClick(position)
                }
                itemView.setOnClickListener {
                    listener.onThumbnailClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemApartmentImageThumbnailBinding.inflate(
                parent.context.getLayoutInflater(), parent, false
            )
        )
    }

    fun interface OnThumbnailClickListener {
        fun onThumbnailClick(position: Int)
    }

    inner class ViewHolder(val binding: ItemApartmentImageThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Adapter position of the bound thumbnail, compared against the currently shown image
        var itemPosition = 0

        /**
         * One Observer instance per holder, so the same object passed to observeForever can be
         * passed to removeObserver.
         */
        val observer = Observer<Int>(::showBorderForSelectedItem)

        private fun showBorderForSelectedItem(selectedPosition: Int) {
            // For example, itemPosition 3 with selectedPosition 3 passes true; any other selected
            // value passes false.
            binding.imageViewBorder.setVisibleOrInvisible(itemPosition == selectedPosition)
        }
    }
}
