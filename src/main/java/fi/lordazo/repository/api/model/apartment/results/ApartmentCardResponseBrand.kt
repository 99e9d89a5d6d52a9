/*
 * Brand on a listing card. Its media becomes the card's company image only when the type is img.
 */
package fi.lordazo.repository.api.model.apartment.results

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.media.MediaResponse

data class ApartmentCardResponseBrand(
    @SerializedName("name")
    val name: String,
    @SerializedName("media")
    val media: MediaResponse?
)
