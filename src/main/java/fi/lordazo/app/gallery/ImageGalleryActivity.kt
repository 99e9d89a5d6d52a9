/*
 * Shows apartment images full screen in a pager and is launched for a result so the caller can
 * learn which image was last viewed. The start method packs the starting index, the image list and
 * the optional video and virtual-tour URLs into extras, and onCreate reads them back. A tab with
 * no URL is hidden, and each page change updates the index and the counter. Back returns the
 * current index with RESULT_OK.
 */
package fi.lordazo.app.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import eu.zalnemex.androidutils.helper.ViewPagerHelper
import eu.zalnemex.androidutils.helper.ViewVisibilityHelper
import fi.lordazo.api.model.apartment.ApartmentImage
import fi.lordazo.app.R
import fi.lordazo.base.ui.view.pager.FixedPageChangeListener
import fi.lordazo.common.activity.ActivityUtils
import fi.lordazo.common.activity.CoreActivity
import java.util.ArrayList

class ImageGalleryActivity : CoreActivity() {

    private lateinit var viewManager: ImageGalleryViewManager
    /**
     * Zero-based pager position. The counter shows it plus one.
     */
    private var currentIndex: Int = 0
    private lateinit var images: List<ApartmentImage>
    private var videoUrl: String? = null
    private var virtualTourUrl: String? = null

    companion object {
        private const val EXTRA_CURRENT_INDEX = "extra_current_index"
        private const val EXTRA_IMAGE_LIST = "extra_image_list"
        private const val EXTRA_VIDEO_URL = "extra_video_url"
        private const val EXTRA_VIRTUAL_TOUR_URL = "extra_virtual_tour_url"
        private const val RESULT_CURRENT_INDEX = "result_current_index"
        /**
         * The caller receives the result in onActivityResult under this code.
         */
        private const val REQUEST_CODE = 1001

        fun start(activity: Activity, currentIndex: Int, images: List<ApartmentImage>?, videoUrl: String?, virtualTourUrl: String?) {
            val intent = Intent(activity, ImageGalleryActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_INDEX, currentIndex)
            // The list is wrapped in an ArrayList for the parcelable extra. onCreate needs this
            // extra to be present, because it asserts it is non-null.
            intent.putParcelableArrayListExtra(EXTRA_IMAGE_LIST, images?.let { ArrayList(it) })
            intent.putExtra(EXTRA_VIDEO_URL, videoUrl)
            intent.putExtra(EXTRA_VIRTUAL_TOUR_URL, virtualTourUrl)

            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun isTransitionAnimated(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewManager = ImageGalleryViewManager(this)

        currentIndex = intent!!.getIntExtra(EXTRA_CURRENT_INDEX, 0)
        images = intent!!.getParcelableArrayListExtra<ApartmentImage>(EXTRA_IMAGE_LIST)!!
        videoUrl = intent!!.getStringExtra(EXTRA_VIDEO_URL)
        virtualTourUrl = intent!!.getStringExtra(EXTRA_VIRTUAL_TOUR_URL)

        viewManager.setOnBackClickListener { onBackPressed() }

        setupListeners()
        setupPager()
    }

    private fun setupListeners() {
        viewManager.getActionButton().setOnClickListener { viewManager.onActionButtonClicked() }

        setupTab(viewManager.getVideoTab(), videoUrl)
        setupTab(viewManager.getVirtualTourTab(), virtualTourUrl)
    }

    private fun setupTab(tabContainer: ViewGroup, url: String?) {
        // A null or empty URL hides the tab and attaches no click listener, so only tabs with a
        // usable link are tappable.
        if (url.isNullOrEmpty()) {
            ViewVisibilityHelper.hide(tabContainer)
        } else {
            tabContainer.setOnClickListener { ActivityUtils.openUrl(getContext(), url) }
        }
    }

    private fun setupPager() {
        viewManager.getPager().addOnPageChangeListener(FixedPageChangeListener(viewManager.getPager()))

        // Keeps currentIndex in step with swipes, and so with the index that back returns.
        ViewPagerHelper.addOnPageSelectedListener(viewManager.getPager()) { onPageChanged(it) }

        viewManager.getPager().adapter = ImagePagerAdapter(supportFragmentManager, images)

        viewManager.getPager().currentItem = currentIndex

        // Sets the counter directly instead of relying on a selection callback from the assignment
        // above.
        updateCounter(currentIndex + 1)
    }

    private fun onPageChanged(position: Int) {
        currentIndex = position

        updateCounter(currentIndex + 1)
    }

    /**
     * currentPage is one-based. For example, position 2 of 5 images gives currentPage 3, and the
     * title is formatted with 3 and 5.
     */
    private fun updateCounter(currentPage: Int) {
        viewManager.getCounterText().text = getString(
                R.string.title_image_page,
                currentPage,
                images.size
        )
    }

    /**
     * Does not call super. It sets the result and then finishes, so the caller gets the last
     * viewed position: after a swipe to position 4 it receives 4.
     */
    override fun onBackPressed() {
        val intent = Intent()
                .putExtra(RESULT_CURRENT_INDEX, currentIndex)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
