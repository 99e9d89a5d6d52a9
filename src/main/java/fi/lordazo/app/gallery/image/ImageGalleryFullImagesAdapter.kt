/*
 * Binds apartment images into the pages of a circular pager, each with a PhotoView, a progress bar
 * and a failure layout. The base adapter calls bindItem with the item for each page. A click on
 * the photo goes to OnImageClickListener, and a click on the failure layout reloads the same
 * image.
 */
package fi.lordazo.app.gallery.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.ui.recycler.view.CircularRecyclerViewAdapter
import fi.lordazo.databinding.FragmentImageBinding
import fi.lordazo.domain.model.apartment.ApartmentImage

/**
 * An adapter for the ViewPager2 in the [ImageGalleryFragment] with full images, a loading
 * indicator and a failure layout shown if an image failed to load.
 */
class ImageGalleryFullImagesAdapter(
    images: List<ApartmentImage>,
    private val listener: ImageGalleryFullImagesAdapter.OnImageClickListener
) : CircularRecyclerViewAdapter<ApartmentImage, ImageGalleryFullImagesAdapter.ViewHolder>(images) {

    /**
     * Every onCreateViewHolder call replaces this, so bindItem reads holder.binding instead.
     */
    private lateinit var binding: FragmentImageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the pager attaches the view itself.
        binding = parent.context.getLayoutInflater()
            .inflate(R.layout.fragment_image, parent, false)
            .let(FragmentImageBinding::bind)

        return ViewHolder(binding)
    }

    override fun bindItem(holder: ViewHolder, item: ApartmentImage, i: Int) {
        holder.binding.run {
            progressBar.show()

            // The listeners are set on every bind so that a recycled holder acts on its current
            // item, and the retry below captures the URL of this bind.
            photoView.setOnClickListener { listener.onImageClick() }
            photoView.loadImage(item.fullImageUrl, progressBar, failureLayout.root)

            failureLayout.root.setOnClickListener {
                photoView.loadImage(item.fullImageUrl, progressBar, failureLayout.root)
            }
        }
    }

    inner class ViewHolder(
        val binding: FragmentImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Listens to the click event of the [PhotoView]
     */
    fun interface OnImageClickListener {
        fun onImageClick();
    }
}
