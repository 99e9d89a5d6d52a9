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
