/*
 * Gson target for one link entry. Every field is nullable, and the JSON key type fills linkType.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsLinkApiModel(
    @SerializedName("type") val linkType: Int?,
    @SerializedName("linkId") val linkId: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
)
