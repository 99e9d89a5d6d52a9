/*
 * One map pin parsed by Gson: an id, lat and long coordinates, and a size, each held privately.
 */
package fi.lordazo.repository.api.model.apartment.map

import com.google.gson.annotations.SerializedName

class ApartmentMapPinResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("lat")
    private val lat: Double,
    @SerializedName("long")
    private val long: Double,
    @SerializedName("size")
    private val size: Double,
)
