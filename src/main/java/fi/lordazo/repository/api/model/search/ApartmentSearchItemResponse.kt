/*
 * Gson model of one search result: an apartment card with nullable coordinates and size, plus a
 * conversion of those coordinates to LatLngData.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

import fi.lordazo.domain.model.location.LatLngData
import fi.lordazo.repository.api.model.apartment.results.ApartmentCardResponse

data class ApartmentSearchItemResponse(
    @SerializedName("cardData")
    val card: ApartmentCardResponse,
    @SerializedName("coordinates")
    val coordinates: ApartmentSearchResponseCoordinates?,
    @SerializedName("size")
    val size: Double?,
)

/**
 * Returns null unless both latitude and longitude are present.
 */
fun ApartmentSearchResponseCoordinates.toLatLngData(): LatLngData? {
    return LatLngData(latitude ?: return null, longitude ?: return null)
}
