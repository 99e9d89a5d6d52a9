package fi.lordazo.analytics.events.model

/**
 * Sort order of apartment search results as reported to analytics; fieldName is the value sent.
 */
enum class SortByAnalyticsModel(val fieldName: String) {
    TimeDescending("time_descending"),
    TimeAscending("time_ascending"),
    PriceAscending("price_ascending"),
    PriceDescending("price_descending"),
    SizeAscending("size_ascending"),
    SizeDescending("size_descending"),
    NextViewingTime("next_viewing_time"),
    MostPopular("most_popular"),
}
