/*
 * Holds one key/value string pair that Gson fills from the JSON fields key and value.
 */
package fi.lordazo.repository.api.model.apartment.details.headline

import com.google.gson.annotations.SerializedName

data class ApartmentDetailsGridContentApiModel(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
)
