/*
 * Describes which media gallery tab to show and the data it needs. Each subclass fixes its tab,
 * and the view manager turns it into a fragment swap and tab highlight.
 */
package fi.lordazo.app.gallery

import fi.lordazo.domain.model.apartment.ApartmentImage
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab

/**
 * The tab field lets the view manager dim every tab except this one without checking the subtype.
 */
sealed class MediaGalleryAction(val tab: MediaGalleryTab) {
    data class ShowImageGalleryTab(
        val shownImagePosition: Int,
        val images: List<ApartmentImage>
    ) : MediaGalleryAction(MediaGalleryTab.IMAGES_GALLERY)

    data class ShowVirtualShowcaseTab(
        val virtualShowcaseUrl: String
    ) : MediaGalleryAction(MediaGalleryTab.VIRTUAL_SHOWCASE)

    data class ShowVideoTab(
        val videoUrl: String
    ) : MediaGalleryAction(MediaGalleryTab.VIDEO)
}
