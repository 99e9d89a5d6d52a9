/*
 * Nullable latitude and longitude of a map pin, read by Gson.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class CoordinatesApiModel(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
)
