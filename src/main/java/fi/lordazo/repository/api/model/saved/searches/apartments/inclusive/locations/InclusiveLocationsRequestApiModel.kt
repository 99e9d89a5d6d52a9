/*
 * Builds the request body for a saved search's location filter from the domain InclusiveLocations.
 * Suggestion and keyword locations go into separate lists, and polygon areas are joined into one
 * MULTIPOLYGON string.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.geo.coordinates.toApiModel
import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation

data class InclusiveLocationsRequestApiModel(
    @SerializedName("locationIds")
    val locationIds: List<Long>?,
    @SerializedName("locationNames")
    val locationNames: List<String>?,
    @SerializedName("geo")
    val geoData: String?
)

fun InclusiveLocations.toRequestApiModel(): InclusiveLocationsRequestApiModel? {
    /**
     * Returns null when the value equals a default-constructed InclusiveLocations, so an untouched
     * filter produces no request model at all.
     */
    if (this == InclusiveLocations()) return null
    /**
     * An empty result becomes null through takeIf. For example, a filter with only keywords gives
     * null locationIds.
     */
    val locationIds = locations
        .filterIsInstance<TextInclusiveLocation.LocationSuggestion>()
        .map(TextInclusiveLocation.LocationSuggestion::id)
        .takeIf { it.isNotEmpty() }
    val locationName = locations
        .filterIsInstance<TextInclusiveLocation.LocationKeyword>()
        .map(TextInclusiveLocation.LocationKeyword::name)
        .takeIf { it.isNotEmpty() }
    /**
     * Each polygon is written by toApiModel. For example, polygons "A" and "B" give "MULTIPOLYGON(A,B)".
     */
    val geoData = geoData?.let { geoData ->
        "MULTIPOLYGON${
            geoData.multipolygon.joinToString(separator = ",", prefix = "(", postfix = ")") {
                it.toApiModel()
            }
        }"
    }
    /**
     * Each of the three fields can be null on its own. For example, a filter with only polygons
     * sends just geo.
     */
    return InclusiveLocationsRequestApiModel(locationIds, locationName, geoData)
}
