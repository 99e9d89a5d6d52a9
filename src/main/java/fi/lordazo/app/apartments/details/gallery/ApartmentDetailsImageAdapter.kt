/*
 * Binds apartment images into the circular adapter base class. Each holder shows loading dots,
 * loads the full-size URL, and wires a failure view that retries on tap. Item taps pass the index
 * mapped by getRealPosition to OnImageClickListener.
 */
package fi.lordazo.app.apartments.details.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.ui.recycler.view.CircularRecyclerViewAdapter
import fi.lordazo.databinding.ItemApartmentImageBinding

class ApartmentDetailsImageAdapter(
    urlList: ArrayList<ImageUrls>,
    private val listener: OnImageClickListener
) :
    CircularRecyclerViewAdapter<ImageUrls, ApartmentDetailsImageAdapter.Holder>(urlList) {

    override fun bindItem(holder: Holder, item: ImageUrls, position: Int) {
        holder.binding.apply {
            // Dots are shown again on each retry. loadImage receives them and the failure view so
            // it can switch between the two.
            loadingDots.show()
            imageView.loadImage(
                item.fullImageUrl,
                loadingDots,
                loadingFailure.root
            )
            // Tapping the failure view loads the image again
            loadingFailure.root.setOnClickListener {
                bindItem(holder, item, position)
            }
        }
        // Reports the image index of the position captured at bind time, so the gallery opens at
        // that image.
        holder.itemView.setOnClickListener { listener.onImageClick(getRealPosition(position)) }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(
            ItemApartmentImageBinding.inflate(
                parent.context.getLayoutInflater(),
                parent, false
            )
        )

    class Holder(internal val binding: ItemApartmentImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private companion object {
            const val initialIndex = 0
        }
    }

    interface OnImageClickListener {
        /**
         * Receives the index mapped from the bound adapter position, not the raw position.
         */
        fun onImageClick(position: Int)
    }
}
