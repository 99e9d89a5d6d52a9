/*
 * Pairs a numeric task-area id with its name for use as a job search criterion.
 */
package fi.lordazo.domain.model.job.params

data class JobTaskArea(
    val id: Long,
    val name: String,
)
