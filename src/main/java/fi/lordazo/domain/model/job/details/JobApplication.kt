package fi.lordazo.domain.model.job.details

/**
 * Application details for a job.
 */
data class JobApplication(
    val url: String?,
    val email: String?,
)
