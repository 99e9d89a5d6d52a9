/*
 * Gson-mapped contact details: web address, fax, email and a phone number.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName

/**
 * Only phone is non-nullable; the other three stay null when their keys are absent.
 */
data class Contact(
    @SerializedName("www")
    private val www: String? = null,

    @SerializedName("fax")
    private val fax: String? = null,

    @SerializedName("email")
    private val email: String? = null,

    @SerializedName("phone")
    private val phone: String
)
