/*
 * Maps each JobType to the string resource ID of its display name.
 */
package fi.lordazo.legacy.resolver.job.type

import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.legacy.R

object JobTypeResolver {

    /**
     * Silences the ComplexMethod static-analysis warning that this one-to-one mapping would
     * otherwise raise.
     */
    @Suppress("ComplexMethod")
    fun getJobTypeNameRes(jobCategory: JobType): Int {
        // Exhaustive over JobType without an else branch, so each new constant must get a case
        // here.
        return when (jobCategory) {
            JobType.FULL_TIME -> R.string.job_filter_full_time
            JobType.PART_TIME -> R.string.job_filter_part_time
            JobType.PAID_BY_THE_HOUR -> R.string.job_filter_paid_by_the_hour
            JobType.OTHER -> R.string.job_filter_other
        }
    }
}
