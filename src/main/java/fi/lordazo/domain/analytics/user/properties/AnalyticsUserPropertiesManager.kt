/*
 * Declares an empty interface with no members to implement.
 */
package fi.lordazo.domain.analytics.user.properties

interface AnalyticsUserPropertiesManager {
}
