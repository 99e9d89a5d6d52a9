/*
 * Hosts the apartment media gallery. It restores or reads the image position, selected tab and
 * media data, and puts them into the view model before building the view manager. It then routes
 * view-model actions to the view manager and asks for the selected tab. The image fragment reports
 * position changes and fullscreen requests back here, and the position and tab are saved for
 * recreation.
 */
package fi.lordazo.app.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.gallery.image.ImageGalleryFragment
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.toggleWithAnimation
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab

@AndroidEntryPoint(BaseActivity::class)
class MediaGalleryActivity : Hilt_MediaGalleryActivity(), ImageGalleryFragment.OnImageActionListener {

    val viewModel: MediaGalleryViewModel by viewModels()
    private lateinit var viewManager: MediaGalleryViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the gallery with the shown image as the result.
        registerBackAction(onBackPressed = MediaGalleryCallback(this, 0))

        // getInt on a non-null bundle gives a non-null Int, so a restored activity never falls
        // back to the intent. For example, started with 3 and rotated after swiping to 5, the
        // position is 5.
        val imagePosition = savedInstanceState?.getInt(KEY_SHOWN_IMAGE_POSITION)
            ?: intent.getIntExtra(KEY_SHOWN_IMAGE_POSITION, DEFAULT_POSITION)
        // A tab restored from the saved state wins over the one the activity was started with
        val selectedTab = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // The typed overload is used only above API 33. Older versions cast the untyped
                // result, and any value that is not a MediaGalleryTab becomes null.
                bundle.getParcelable(KEY_SELECTED_MEDIA_TAB, MediaGalleryTab::class.java)
            } else {
                bundle.getParcelable<Parcelable>(KEY_SELECTED_MEDIA_TAB) as? MediaGalleryTab
            }
        } ?: if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_SELECTED_MEDIA_TAB, MediaGalleryTab::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_SELECTED_MEDIA_TAB) as? MediaGalleryTab
        }
        val mediaData = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_MEDIA_GALLERY_DATA, MediaGalleryData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_MEDIA_GALLERY_DATA) as? MediaGalleryData
        }!!

        viewModel.imagePosition = imagePosition
        // With no saved or passed tab, the view model keeps its own default selection.
        if (selectedTab != null) {
            viewModel.selectedTab = selectedTab
        }
        viewModel.mediaData = mediaData

        // The view manager's init reads mediaData to hide empty tabs, so it must be built after
        // the fields above are set.
        viewManager = MediaGalleryViewManager(this, viewModel)
        // Collection starts before the initial showTab call below.
        viewModel.actions.collectWithLifecycle(this, viewManager::handleViewAction)

        viewManager.setupToolbar { onBackPressedDispatcher.onBackPressed() }
        viewModel.showTab(tab = viewModel.selectedTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putInt(KEY_SHOWN_IMAGE_POSITION, viewModel.imagePosition)
            // These two values are what the saved-state branch in onCreate reads back.
            putParcelable(KEY_SELECTED_MEDIA_TAB, viewModel.selectedTab)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onImageSelected(position: Int) {
        // Only the position is recorded here. It does not trigger a new action, and it is
        // persisted in onSaveInstanceState.
        viewModel.imagePosition = position
    }

    override fun onFullscreenRequested() {
        // Each call flips both the toolbar and the tab strip, so a second request brings them
        // back.
        viewManager.toolbar.toggleWithAnimation()
        viewManager.tabsContainer.toggleWithAnimation()
    }

    override val orientationLockEnabled: Boolean
        get() = false

    companion object {
        /**
         * Used when the intent carries no image position.
         */
        const val DEFAULT_POSITION = 0

        private const val KEY_SHOWN_IMAGE_POSITION = "extra_shown_image_position"
        private const val KEY_SELECTED_MEDIA_TAB = "extra_selected_media_tab"
        private const val KEY_MEDIA_GALLERY_DATA = "extra_media_data"

        fun launch(
            context: Context,
            activityLauncher: ActivityResultLauncher<Intent>,
            initialImagePosition: Int,
            mediaData: MediaGalleryData,
            selectedTab: MediaGalleryTab?
        ) {
            val intent = Intent(context, MediaGalleryActivity::class.java).apply {
                putExtra(KEY_SHOWN_IMAGE_POSITION, initialImagePosition)
                putExtra(KEY_MEDIA_GALLERY_DATA, mediaData)
                selectedTab?.let { tab ->
                    putExtra(KEY_SELECTED_MEDIA_TAB, tab as Parcelable)
                }
            }
            activityLauncher.launch(intent)
        }
    }
}
