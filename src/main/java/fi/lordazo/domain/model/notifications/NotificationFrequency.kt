package fi.lordazo.domain.model.notifications

/**
 * How often a saved search notifies of new listings.
 */
enum class NotificationFrequency {
    NOW,
    DAILY,
    WEEKLY,
    MONTHLY,
    NONE,
}
