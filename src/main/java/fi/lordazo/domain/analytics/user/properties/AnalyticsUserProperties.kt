/*
 * Groups three nullable String fields into one immutable value object.
 */
package fi.lordazo.domain.analytics.user.properties

data class AnalyticsUserProperties(
    val loggedIn: String?,
    val environment: String?,
    val notificationsEnabled: String?
)
