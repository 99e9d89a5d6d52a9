/*
 * One pair of start and end calls around an authorization.
 */
package fi.lordazo.domain.analytics.performance.profile

interface AuthorizationPerformanceTracker {
    fun startAuthorization()

    fun endAuthorization()
}
