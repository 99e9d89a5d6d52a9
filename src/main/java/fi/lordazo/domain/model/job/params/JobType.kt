package fi.lordazo.domain.model.job.params

/**
 * Declaration order matters: analytics maps job types by ordinal.
 */
enum class JobType {
    FULL_TIME,
    PART_TIME,
    PAID_BY_THE_HOUR,
    OTHER
}
