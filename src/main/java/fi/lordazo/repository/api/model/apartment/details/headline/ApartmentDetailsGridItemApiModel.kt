/*
 * Gson target pairing a name with the ordered list of key/value entries read from the JSON
 * contents array.
 */
package fi.lordazo.repository.api.model.apartment.details.headline

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsGridItemApiModel(
    @SerializedName("name") val name: String,
    @SerializedName("contents") val contents: List<ApartmentDetailsGridContentApiModel>,
)
