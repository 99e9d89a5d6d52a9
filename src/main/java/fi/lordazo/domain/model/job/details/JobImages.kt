package fi.lordazo.domain.model.job.details

/**
 * Image URLs for a job.
 */
data class JobImages(
    val headerUrl: String?,
    val listLogoUrl: String?,
    val employerLogoUrl: String?,
)
