package fi.lordazo.domain.model.job

/**
 * Represents a job that the user has viewed.
 *
 * @property jobId The unique identifier of the viewed job.
 * @property timestampInMs Timestamp (epoch milliseconds) when the job was viewed.
 */
data class SeenJob(
    val jobId: Long,
    val timestampInMs: Long,
)
