package fi.lordazo.repository.api.model.jobs

import fi.lordazo.domain.model.job.params.JobType

/**
 * Transforms [JobType] to [JobTypeResponse].
 */
fun JobType.toJobTypeResponse(): JobTypeResponse {
  // No else branch, so a new JobType constant breaks compilation until it is mapped.
  return when (this) {
    JobType.FULL_TIME -> JobTypeResponse.FULL_TIME
    JobType.PART_TIME -> JobTypeResponse.PART_TIME
    JobType.PAID_BY_THE_HOUR -> JobTypeResponse.PAID_BY_THE_HOUR
    JobType.OTHER -> JobTypeResponse.OTHER
  }
}

/**
 * Transforms [JobTypeResponse] to [JobType].
 */
fun JobTypeResponse.toJobType(): JobType {
  // This is the inverse of the mapping above; keep both in step.
  return when (this) {
    JobTypeResponse.FULL_TIME -> JobType.FULL_TIME
    JobTypeResponse.PART_TIME -> JobType.PART_TIME
    JobTypeResponse.PAID_BY_THE_HOUR -> JobType.PAID_BY_THE_HOUR
    JobTypeResponse.OTHER -> JobType.OTHER
  }
}

/**
 * Job types as the API codes them (the category ids). OTHER is 10, not 4, so match on code rather
 * than ordinal.
 */
enum class JobTypeResponse(val code: Int) {
  FULL_TIME(1),
  PART_TIME(2),
  PAID_BY_THE_HOUR(3),
  OTHER(10)
}
