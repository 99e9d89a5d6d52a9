package fi.lordazo.analytics.events.model

/**
 * Sort order of job search results as reported to analytics; fieldName is the value sent.
 */
enum class JobSortByAnalyticsModel(val fieldName: String) {
    BestFirst("best_first"),
    NewestFirst("newest_first"),
    OldestFirst("oldest_first"),
    ClosingDateFirst("closing_date_first"),
}
