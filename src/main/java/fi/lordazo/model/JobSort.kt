package fi.lordazo.model

/**
 * The criteria start at 5, so the ordinal never equals the criteria.
 */
enum class JobSort(val criteria: Int) {
    BEST_FIRST(5), // best first
    NEWEST_FIRST(6), // newest first
    OLDEST_FIRST(7), // oldest first
    CLOSING_DATE_FIRST(8) // closing date first
}
