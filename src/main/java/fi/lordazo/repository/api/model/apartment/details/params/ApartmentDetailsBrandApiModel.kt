/*
 * Gson target for company styling: a logo, background and font color strings, and an optional last
 * image.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsBrandApiModel(
    @SerializedName("logo1") val logo: LogoApiModel,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("fontColor") val fontColor: String,
    @SerializedName("lastImage") val lastImage: LogoApiModel?,
)
