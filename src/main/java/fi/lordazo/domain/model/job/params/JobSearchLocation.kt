/*
 * Pairs a numeric location id with its name for use as a job search criterion.
 */
package fi.lordazo.domain.model.job.params

data class JobSearchLocation(
    val id: Long,
    val name: String,
)
