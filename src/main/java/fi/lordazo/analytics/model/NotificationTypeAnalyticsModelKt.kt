package fi.lordazo.analytics.model

/**
 * Notification type as reported to analytics. The declaration order gives the vertical of
 * NotificationItemClickedEvent: apartments first, jobs second.
 */
enum class NotificationTypeAnalyticsModel(val title: String) {
    APARTMENT("apartment"),
    JOB("job"),
}
