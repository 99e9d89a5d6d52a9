/*
 * Nullable latitude and longitude; toLatLngData gives null when either is missing.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class ApartmentSearchResponseCoordinates(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
)
