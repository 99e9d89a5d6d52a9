package fi.lordazo.model

/**
 * OTHER is 10, not 4, so match on value rather than ordinal.
 */
enum class JobType(val value: Int) {
    FULL_TIME(1),
    PART_TIME(2),
    PAID_BY_THE_HOUR(3),
    OTHER(10)
}
