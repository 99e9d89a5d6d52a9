/*
 * Builds the gallery screen from its binding and keeps references to the toolbar and the three tab
 * containers. Tabs with no content are hidden, and taps on the rest ask the view model to show
 * that tab. Each MediaGalleryAction then swaps the single fragment container and dims every tab
 * but the chosen one.
 */
package fi.lordazo.app.gallery

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.gallery.image.ImageGalleryFragment
import fi.lordazo.app.gallery.webview.WebViewFragment
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar
import fi.lordazo.databinding.ActivityMediaGalleryBinding
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab

class MediaGalleryViewManager(
    private val activity: FragmentActivity,
    private val viewModel: MediaGalleryViewModel
) {
    val toolbar: CenteredTitleToolbar
    val tabsContainer: LinearLayout
    val tabContainers: Map<MediaGalleryTab, LinearLayout>

    init {
        // Inflating here and calling setContentView means each construction replaces the
        // activity's whole content, so one instance per activity is expected.
        val binding = ActivityMediaGalleryBinding.inflate(activity.layoutInflater)

        val imagesLayout = binding.mediaTabs.imagesTabContainer
        val videoLayout = binding.mediaTabs.videoTabContainer
        val virtualShowcaseLayout = binding.mediaTabs.virtualTourTabContainer

        toolbar = binding.toolbar
        tabsContainer = binding.mediaTabs.tabsContainer
        tabContainers = mapOf(
            MediaGalleryTab.IMAGES_GALLERY to imagesLayout,
            MediaGalleryTab.VIDEO to videoLayout,
            MediaGalleryTab.VIRTUAL_SHOWCASE to virtualShowcaseLayout
        )

        activity.run {
            setContentView(binding.root)
            // Tabs without any content stay hidden
            imagesLayout.setVisible(viewModel.mediaData.images.isNotEmpty())
            // Video and virtual tour tabs depend on a non-null URL. The image tab depends on a
            // non-empty list.
            videoLayout.setVisible(viewModel.mediaData.videoUrl != null)
            virtualShowcaseLayout.setVisible(viewModel.mediaData.virtualTourUrl != null)
        }

        // All three containers get listeners, hidden ones included, and every tap goes through the
        // view model rather than swapping fragments directly.
        tabContainers.forEach { (tab, container) ->
            container.setOnClickListener {
                viewModel.showTab(tab = tab)
            }
        }
    }

    fun setupToolbar(onNavigationClickListener: () -> Unit) {
        toolbar.apply {
            // An empty title leaves only the back button on the toolbar.
            title = ""
            setupGoBackButton { onNavigationClickListener() }
        }
    }

    fun handleViewAction(action: MediaGalleryAction) {
        // replace is used without addToBackStack, so switching tabs adds no back steps. Back
        // leaves the gallery instead of returning to the previous tab.
        val transaction = activity.supportFragmentManager.beginTransaction()

        when(action) {
            is MediaGalleryAction.ShowImageGalleryTab -> {
                val fragment = ImageGalleryFragment().apply {
                    arguments = bundleOf(
                        KEY_MEDIA_GALLERY_IMAGES to ArrayList(action.images),
                        KEY_SHOWN_IMAGE_POSITION to action.shownImagePosition
                    )
                }
                transaction.replace(R.id.fragment_container_view, fragment, null)
            }
            is MediaGalleryAction.ShowVideoTab -> {
                // Video and virtual showcase share WebViewFragment and differ only in the URL
                // passed under the same key.
                val fragment = WebViewFragment().apply {
                    arguments = bundleOf(
                        KEY_MEDIA_URL to action.videoUrl
                    )
                }
                transaction.replace(R.id.fragment_container_view, fragment, null)
            }
            is MediaGalleryAction.ShowVirtualShowcaseTab -> {
                val fragment = WebViewFragment().apply {
                    arguments = bundleOf(
                        KEY_MEDIA_URL to action.virtualShowcaseUrl
                    )
                }
                transaction.replace(R.id.fragment_container_view, fragment, null)
            }
        }
        // commit schedules the swap rather than running it immediately.
        transaction.commit()

        // The selected tab is shown fully opaque, the others dimmed
        tabContainers.forEach { (tab, container) ->
            container.alpha = if(tab == action.tab) 1f else 0.5f
        }
    }

    companion object {
        private const val KEY_MEDIA_GALLERY_IMAGES = "extra_images"
        /**
         * Same string as the activity's position key, but this one names a fragment argument, not
         * an intent extra.
         */
        private const val KEY_SHOWN_IMAGE_POSITION = "extra_shown_image_position"
        private const val KEY_MEDIA_URL = "extra_media_url"
    }
}
