/*
 * Gson target holding only a nullable preformatted address string.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsBuildingApiModel(
    @SerializedName("formattedAddress") val formattedAddress: String?,
)
