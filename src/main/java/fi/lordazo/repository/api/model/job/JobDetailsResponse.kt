package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details API response
 */
data class JobDetailsResponse(
    @SerializedName("item_info") val itemInfo: JobItemInfoResponse?,
    @SerializedName("job_info") val jobInfo: JobInfoResponse?,
    @SerializedName("employer_info") val employerInfo: EmployerInfoResponse?
)
