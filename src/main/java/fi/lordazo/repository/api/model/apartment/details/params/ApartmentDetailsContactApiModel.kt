/*
 * Gson target for listing contact details. Every field is nullable, so JSON keys that are missing
 * leave null.
 */
package fi.lordazo.repository.api.model.apartment.details.params

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.bool.BooleanApiModel

class ApartmentDetailsContactApiModel(
    @SerializedName("contactAddress") private val address: String?,
    @SerializedName("contactShow") val contactForm: BooleanApiModel?,
    @SerializedName("contactEmail") private val email: String?,
    @SerializedName("contactName") val name: String?,
    @SerializedName("contactPhone") val phone: String?,
    @SerializedName("contactPersonPictureUrl") val profilePictureUrl: String?,
    @SerializedName("contactPersonTitle") val title: String?,
)
