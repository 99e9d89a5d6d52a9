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

/**
 * Stored codes are the jobs service's type ids, so they do not follow declaration order.
 */
enum class JobTypeValue(val code: Int) {
    FULL_TIME(1),
    PART_TIME(2),
    PAID_BY_THE_HOUR(3),
    OTHER(10)
}
