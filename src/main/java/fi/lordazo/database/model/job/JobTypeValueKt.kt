package fi.lordazo.database.model.job

import fi.lordazo.domain.model.job.params.JobType

/**
 * Exhaustive when: a new JobType must be mapped here to compile.
 */
fun JobType.toJobTypeValue(): JobTypeValue = when (this) {
    JobType.FULL_TIME -> JobTypeValue.FULL_TIME
    JobType.PART_TIME -> JobTypeValue.PART_TIME
    JobType.PAID_BY_THE_HOUR -> JobTypeValue.PAID_BY_THE_HOUR
    JobType.OTHER -> JobTypeValue.OTHER
}
