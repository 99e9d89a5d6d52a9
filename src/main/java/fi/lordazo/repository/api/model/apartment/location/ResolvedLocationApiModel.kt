/*
 * Id and name of a location, each read from the same-named JSON key.
 */
package fi.lordazo.repository.api.model.apartment.location

import com.google.gson.annotations.SerializedName

data class ResolvedLocationApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
)
