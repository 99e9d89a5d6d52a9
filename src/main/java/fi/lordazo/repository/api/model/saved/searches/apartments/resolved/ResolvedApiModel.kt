/*
 * Gson-mapped wrapper for resolved locations; when the key is absent, the list stays null.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.resolved

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.apartment.location.ResolvedLocationApiModel

data class ResolvedApiModel(
    @SerializedName("locations") var locations: List<ResolvedLocationApiModel>?,
)
