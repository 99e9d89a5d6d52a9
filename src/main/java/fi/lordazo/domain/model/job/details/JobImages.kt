package fi.lordazo.domain.model.job.details

/**
 * Image URLs for a job.
 */
data class JobImages(
    val headerImage: String?,
    val listLogo: String?,
    val employerLogo: String?,
)
