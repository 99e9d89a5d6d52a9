/*
 * Parent of a location card; only its name is read from JSON.
 */
package fi.lordazo.repository.api.model.apartment.location

import com.google.gson.annotations.SerializedName

data class LocationParentApiModel(
    @SerializedName("name") val name: String,
)
