package fi.lordazo.domain.model.job.params

/**
 * Declaration order matters: analytics and the name resolver map employment types by ordinal.
 */
enum class EmploymentType {
    PERMANENT_EMPLOYMENT,
    FIXED_TERM_EMPLOYMENT,
    SUMMER_JOB,
    INTERNSHIP,
    SUBSTITUTE,
    FREELANCER,
    OTHER
}
