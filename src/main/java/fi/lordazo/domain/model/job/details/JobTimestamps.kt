package fi.lordazo.domain.model.job.details

/**
 * Timestamp information for a job.
 */
data class JobTimestamps(
    val applicationEnds: String?,
    val published: String?,
)
