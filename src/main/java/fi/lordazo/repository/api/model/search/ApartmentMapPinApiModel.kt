/*
 * Gson model of one map pin; the pins mapper turns its nullable size and coordinates into 0.0.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class ApartmentMapPinApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("size")
    val size: Double?,
    @SerializedName("coordinates")
    val coordinates: CoordinatesApiModel?
)
