/*
 * Maps each domain employment type to a stored enum and integer code. Saved job searches are read
 * back by matching these codes against EmploymentType entries, so changing a code makes stored
 * values with the old code be dropped on read.
 */
package fi.lordazo.database.model.job

import fi.lordazo.domain.model.job.params.EmploymentType

/**
 * The when has no else, so a new EmploymentType must be mapped here.
 */
fun EmploymentType.toJobEmploymentTypeValue(): JobEmploymentTypeValue = when (this) {
    EmploymentType.PERMANENT_EMPLOYMENT -> JobEmploymentTypeValue.PERMANENT_EMPLOYMENT
    EmploymentType.FIXED_TERM_EMPLOYMENT -> JobEmploymentTypeValue.FIXED_TERM_EMPLOYMENT
    EmploymentType.SUMMER_JOB -> JobEmploymentTypeValue.SUMMER_JOB
    EmploymentType.INTERNSHIP -> JobEmploymentTypeValue.INTERNSHIP
    EmploymentType.SUBSTITUTE -> JobEmploymentTypeValue.SUBSTITUTE
    EmploymentType.FREELANCER -> JobEmploymentTypeValue.FREELANCER
    EmploymentType.OTHER -> JobEmploymentTypeValue.OTHER
}

/**
 * Stored codes are the jobs service's employment type ids, so they do not follow declaration
 * order.
 */
enum class JobEmploymentTypeValue(val code: Int) {
    PERMANENT_EMPLOYMENT(3),
    FIXED_TERM_EMPLOYMENT(4),
    SUMMER_JOB(6),
    INTERNSHIP(7),
    SUBSTITUTE(8),
    FREELANCER(9),
    OTHER(5)
}
