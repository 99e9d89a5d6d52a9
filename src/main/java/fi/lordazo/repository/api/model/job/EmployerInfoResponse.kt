package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details response - Employer Information
 */
data class EmployerInfoResponse(
    @SerializedName("employer_name") val employerName: String?,
    @SerializedName("company_id") val companyId: Long?,
    @SerializedName("company_description") val companyDescription: String?,
    @SerializedName("business_id") val businessId: String?
)
