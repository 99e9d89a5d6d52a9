package fi.lordazo.domain.model.apartment.details.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the selected tab can travel in the gallery's intent and saved state.
 */
@Parcelize
enum class MediaGalleryTab : Parcelable {
    IMAGES_GALLERY,
    VIDEO,
    VIRTUAL_SHOWCASE,
}
