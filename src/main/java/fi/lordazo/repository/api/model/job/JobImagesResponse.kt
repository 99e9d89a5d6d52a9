package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details response - Images
 */
data class JobImagesResponse(
    @SerializedName("job_logo") val jobLogo: String?,
    @SerializedName("employer_logo") val employerLogo: String?,
    @SerializedName("list_logo") val listLogo: String?,
    @SerializedName("header_image") val headerImage: String?,
    @SerializedName("footer_image") val footerImage: String
)
