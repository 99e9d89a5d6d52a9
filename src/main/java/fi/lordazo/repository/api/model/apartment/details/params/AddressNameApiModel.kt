/*
 * Wraps a single name string that Gson reads from a JSON object.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

data class AddressNameApiModel(
    @SerializedName("name") val name: String,
)
