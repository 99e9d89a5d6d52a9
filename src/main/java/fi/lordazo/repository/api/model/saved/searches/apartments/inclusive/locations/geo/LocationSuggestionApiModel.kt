/*
 * Gson-mapped location suggestion holding a numeric id and a display name.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.geo

import com.google.gson.annotations.SerializedName

data class LocationSuggestionApiModel(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String,
)
