package fi.lordazo.app.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model for the [MediaGalleryActivity]. Holds the [MediaGalleryData] and keeps track of the
 * currently selected tab and the position of the currently shown image.
 */
@HiltViewModel
class MediaGalleryViewModel @Inject constructor() : ViewModel() {

    /**
     * A rendezvous channel: send suspends until a collector takes the action, and each action
     * reaches one collector only.
     */
    private val actionChannel = Channel<MediaGalleryAction>()
    val actions = actionChannel.receiveAsFlow()

    /**
     * Must be set before showTab runs, or reading it throws.
     */
    lateinit var mediaData: MediaGalleryData

    var selectedTab: MediaGalleryTab = MediaGalleryTab.IMAGES_GALLERY
    var imagePosition: Int = 0

    fun showTab(tab: MediaGalleryTab) {
        viewModelScope.launch {
            // The tab is kept, so a recreated screen opens it again.
            selectedTab = tab
            val accessingUrl = when (tab) {
                MediaGalleryTab.IMAGES_GALLERY ->
                    MediaGalleryAction.ShowImageGalleryTab(imagePosition, mediaData.images)
                // VIDEO is only valid when the data has a video URL; a null URL throws here. The
                // same holds for VIRTUAL_SHOWCASE below.
                MediaGalleryTab.VIDEO -> MediaGalleryAction.ShowVideoTab(mediaData.videoUrl!!)
                MediaGalleryTab.VIRTUAL_SHOWCASE ->
                    MediaGalleryAction.ShowVirtualShowcaseTab(mediaData.virtualTourUrl!!)
            }

            actionChannel.send(accessingUrl)
        }
    }

}
