/*
 * Shows apartment images as pageable full images in a ViewPager2, with a thumbnail strip and a
 * counter. The images and the start position come from the arguments, and a saved position takes
 * priority after recreation. Every page change, from a swipe or a thumbnail click, goes through
 * OnPageChangeCallbackImpl. It updates the shared position LiveData, scrolls the thumbnails, sets
 * the counter and notifies the OnImageActionListener found in onAttach.
 */
package fi.lordazo.app.gallery.image

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.base.extensions.toggleWithAnimation
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.base.ui.viewbinding.FragmentViewBindingDelegate
import fi.lordazo.databinding.FragmentImageGalleryBinding
import fi.lordazo.domain.model.apartment.ApartmentImage

/**
 * Displays a ViewPager2 with the full images (so image paging can be done) and a list with the
 * thumbnails of all the images.
 */
@AndroidEntryPoint(BaseFragment::class)
class ImageGalleryFragment : Hilt_ImageGalleryFragment(R.layout.fragment_image_gallery) {

    private val binding by FragmentViewBindingDelegate(this, FragmentImageGalleryBinding::bind)

    /**
     * Holds the shown page, and the thumbnails adapter receives this same instance through
     * ShownImagePositionProviderImpl.
     */
    private val shownImagePosition = MutableLiveData<Int>()
    private val pageChangeCallback = OnPageChangeCallbackImpl()

    private lateinit var images: ArrayList<ApartmentImage>
    private lateinit var listener: OnImageActionListener
    private lateinit var fullImagesAdapter: ImageGalleryFullImagesAdapter
    private var pendingPosition: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checks the target fragment, then the parent fragment, then the activity, and throws on
        // attach if none of them implements the listener.
        listener = targetFragment as? OnImageActionListener
            ?: parentFragment as? OnImageActionListener
            ?: activity as? OnImageActionListener
            ?: throw IllegalStateException(
                "Calling class must implement:  ${OnImageActionListener::class.java.simpleName}"
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the last page written by onViewCreated or onPageSelected, which onViewCreated
        // reads back on recreation.
        outState.putInt(EXTRA_SHOWN_IMAGE_POSITION, shownImagePosition.value!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()

        // The typed overload is taken only above TIRAMISU, and the !! makes a missing image list
        // throw here.
        images = (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList(EXTRA_IMAGES, ApartmentImage::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList<ApartmentImage>(EXTRA_IMAGES)
        })!!

        // A saved position wins over the argument, which defaults to 0, so after rotating on page
        // 4 the pager reopens on page 4.
        val shownPosition = savedInstanceState?.getInt(EXTRA_SHOWN_IMAGE_POSITION)
            ?: requireArguments().getInt(EXTRA_SHOWN_IMAGE_POSITION, 0)

        binding!!.viewPager.apply {
            adapter = ImageGalleryFullImagesAdapter(images, OnImageClickListenerImpl()).also {
                fullImagesAdapter = it
            }
            // It is registered before setCurrentItem so that the initial jump is reported to
            // onPageSelected like any other change.
            registerOnPageChangeCallback(pageChangeCallback)

            shownImagePosition.value = shownPosition
            setCurrentItem(shownImagePosition.value!!, false)
        }

        binding!!.thumbnailsRecyclerView.apply {
            adapter = ImageGalleryThumbnailsAdapter(
                images.map(ApartmentImage::mediumImageUrl),
                OnThumbnailClickListenerImpl(pageChangeCallback),
                ShownImagePositionProviderImpl()
            )

            scrollToPosition(shownImagePosition.value!!)
        }
    }

    inner class OnPageChangeCallbackImpl : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // After a thumbnail click only the page of that thumbnail is handled.
            val waitingPosition = pendingPosition
            // While a thumbnail click is pending, selections of other pages are ignored: with
            // pendingPosition 5, a report for page 3 returns early, while the direct call for 5
            // goes through and clears it.
            val goToWaitingPosition = waitingPosition != null && waitingPosition != position

            if (goToWaitingPosition) return

            shownImagePosition.value = position
            // After a swipe the pager is already on this page, and after a thumbnail click this
            // smooth-scrolls it there.
            binding!!.viewPager.setCurrentItem(position)
            binding!!.thumbnailsRecyclerView.smoothScrollToPosition(position)

            // The counter uses the adapter's getRealPosition, while the listener gets the raw
            // pager position, so a real position of 0 with 8 images passes 1 and 8.
            val realPosition = fullImagesAdapter.getRealPosition(position)
            listener.onImageSelected(position)

            binding!!.imageCounterTextView.text = getString(
                R.string.images_count_text,
                realPosition + 1,
                images.size
            )

            pendingPosition = null
        }

    }

    inner class OnImageClickListenerImpl : ImageGalleryFullImagesAdapter.OnImageClickListener {

        override fun onImageClick() {
            // Does nothing once the view binding is gone.
            binding?.apply {
                imageCounterTextView.toggleWithAnimation()
                thumbnailsRecyclerView.toggleWithAnimation()

                listener.onFullscreenRequested()
            }
        }
    }

    inner class OnThumbnailClickListenerImpl(
        private val onPageChangeCallback: ViewPager2.OnPageChangeCallback
    ) : ImageGalleryThumbnailsAdapter.OnThumbnailClickListener {
        override fun onThumbnailClick(position: Int) {
            // It is set before the call so that the guard in onPageSelected lets this position
            // through and drops other pages until it is handled.
            pendingPosition = position
            onPageChangeCallback.onPageSelected(position)
        }
    }

    inner class ShownImagePositionProviderImpl : ShownImagePositionProvider {
        override fun getPositionLiveData(): MutableLiveData<Int> = shownImagePosition
    }

    /**
     * Notified when an image gets selected and when a full image is clicked.
     */
    interface OnImageActionListener {

        /**
         * Called to notify about changed page of the viewpager that shows the images.
         * @param position Position of the page in the viewpager.
         */
        fun onImageSelected(position: Int)

        /**
         * Called when a full image is clicked, after the counter and the thumbnails have been
         * toggled.
         */
        fun onFullscreenRequested()
    }

    companion object {

        private const val EXTRA_IMAGES = "extra_images"

        /**
         * Used both as an argument key and as the saved state key.
         */
        private const val EXTRA_SHOWN_IMAGE_POSITION = "extra_shown_image_position"

    }
}
