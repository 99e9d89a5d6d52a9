package fi.lordazo.domain.model.job.details

/**
 * Statistics URLs for a job.
 */
data class JobStatUrls(
    val view: String?,
    val application: String?,
)
