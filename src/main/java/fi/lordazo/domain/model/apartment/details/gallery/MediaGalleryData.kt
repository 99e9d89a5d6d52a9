/*
 * Groups an apartment's images with optional video and virtual-tour URLs.
 */
package fi.lordazo.domain.model.apartment.details.gallery

import android.os.Parcelable
import fi.lordazo.domain.model.apartment.ApartmentImage
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation for passing between components.
 */
@Parcelize
data class MediaGalleryData (

    val images: List<ApartmentImage>,
    val videoUrl: String?,
    val virtualTourUrl: String?
) : Parcelable
