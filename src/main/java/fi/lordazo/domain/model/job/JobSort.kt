package fi.lordazo.domain.model.job

enum class JobSort {
    BEST_FIRST, // best first
    NEWEST_FIRST, // newest first
    OLDEST_FIRST, // oldest first
    CLOSING_DATE_FIRST // closing date first
}
