/*
 * Response counterpart of the request model. Here both lists are declared non-null, while geo may
 * be null.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations

import com.google.gson.annotations.SerializedName

data class InclusiveLocationsResponseApiModel(
    @SerializedName("geo")
    val multiPolygon: String?,
    @SerializedName("locationIds")
    val locationIds: List<Long>,
    @SerializedName("locationNames")
    val locationNames: List<String>,
)
