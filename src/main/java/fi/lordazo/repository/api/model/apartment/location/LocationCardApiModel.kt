/*
 * Location card as Gson reads it, with the JSON cardId key mapped to id.
 */
package fi.lordazo.repository.api.model.apartment.location

import com.google.gson.annotations.SerializedName

data class LocationCardApiModel(
    @SerializedName("cardId") val id: Long,
    @SerializedName("name") val name: String,
)
