/*
 * Gson-mapped latitude and longitude, each kept as an optional string rather than a number.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class CoordinatesResponse(
    @SerializedName("latitude")
    private val latitude: String? = null,

    @SerializedName("longitude")
    private val longitude: String? = null
)
