/*
 * Converts employment types both ways between the domain enum and the API enum, which carries the
 * number the API uses; both when expressions name every constant, so a constant added to either
 * enum fails to compile until it is mapped.
 */
package fi.lordazo.repository.api.model.jobs

import fi.lordazo.domain.model.job.params.EmploymentType

/**
 * Transforms [EmploymentType] to [JobEmploymentTypeResponse].
 */
fun EmploymentType.toJobEmploymentTypeResponse(): JobEmploymentTypeResponse {
  return when (this) {
    EmploymentType.PERMANENT_EMPLOYMENT -> JobEmploymentTypeResponse.PERMANENT_EMPLOYMENT
    EmploymentType.FIXED_TERM_EMPLOYMENT -> JobEmploymentTypeResponse.FIXED_TERM_EMPLOYMENT
    EmploymentType.SUMMER_JOB -> JobEmploymentTypeResponse.SUMMER_JOB
    EmploymentType.INTERNSHIP -> JobEmploymentTypeResponse.INTERNSHIP
    EmploymentType.SUBSTITUTE -> JobEmploymentTypeResponse.SUBSTITUTE
    EmploymentType.FREELANCER -> JobEmploymentTypeResponse.FREELANCER
    EmploymentType.OTHER -> JobEmploymentTypeResponse.OTHER
  }
}

/**
 * Transforms [JobEmploymentTypeResponse] to [EmploymentType].
 */
fun JobEmploymentTypeResponse.toEmploymentType(): EmploymentType {
  // Maps constant to constant by name only; the numeric code plays no part in the match.
  return when (this) {
    JobEmploymentTypeResponse.PERMANENT_EMPLOYMENT -> EmploymentType.PERMANENT_EMPLOYMENT
    JobEmploymentTypeResponse.FIXED_TERM_EMPLOYMENT -> EmploymentType.FIXED_TERM_EMPLOYMENT
    JobEmploymentTypeResponse.SUMMER_JOB -> EmploymentType.SUMMER_JOB
    JobEmploymentTypeResponse.INTERNSHIP -> EmploymentType.INTERNSHIP
    JobEmploymentTypeResponse.SUBSTITUTE -> EmploymentType.SUBSTITUTE
    JobEmploymentTypeResponse.FREELANCER -> EmploymentType.FREELANCER
    JobEmploymentTypeResponse.OTHER -> EmploymentType.OTHER
  }
}

/**
 * Employment types as the API codes them (the type ids). The codes do not follow declaration order.
 */
enum class JobEmploymentTypeResponse(val code: Int) {
  PERMANENT_EMPLOYMENT(3),
  FIXED_TERM_EMPLOYMENT(4),
  SUMMER_JOB(6),
  INTERNSHIP(7),
  SUBSTITUTE(8),
  FREELANCER(9),
  /**
   * OTHER has ordinal 6 but code 5, and no entry here has a code equal to its ordinal:
   * PERMANENT_EMPLOYMENT is ordinal 0 with code 3.
   */
  OTHER(5)
}
