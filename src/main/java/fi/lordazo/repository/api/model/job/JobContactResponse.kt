package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details response - Contact Information
 */
data class JobContactResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?
)
