/*
 * Gson-mapped holder for an optional expiry date, read from the JSON key "expires".
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ApartmentDetailsMetaDataApiModel(
    @SerializedName("expires")
    val expiresDate: Date? = null
)
