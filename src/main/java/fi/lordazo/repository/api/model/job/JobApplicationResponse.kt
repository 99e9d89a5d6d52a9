package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details response - Application Information
 */
data class JobApplicationResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("email") val email: String?
)
