package fi.lordazo.analytics.events.model

/**
 * Job type as reported to analytics; value is the text sent. Declared in JobType's order.
 */
enum class JobTypeAnalyticsModel(val value: String) {
    FullTime("full_time"),
    PartTime("part_time"),
    PaidByTheHour("paid_by_the_hour"),
    Other("other"),
}
