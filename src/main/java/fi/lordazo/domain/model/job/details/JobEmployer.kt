package fi.lordazo.domain.model.job.details

/**
 * Employer information for a job.
 */
data class JobEmployer(
    val name: String,
    val description: String,
    val businessId: String?,
    val companyId: Long?,
)
