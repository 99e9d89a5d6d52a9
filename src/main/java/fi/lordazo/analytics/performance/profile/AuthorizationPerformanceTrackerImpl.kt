/*
 * Times the loading of user data after login through a PerformanceTracker, using one constant
 * trace name for the startAuthorization and endAuthorization pair. Unlike the sibling trackers,
 * its constructor has no @Inject annotation, and it exposes the tracker as a public property.
 */
package fi.lordazo.analytics.performance.profile

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.profile.AuthorizationPerformanceTracker

class AuthorizationPerformanceTrackerImpl(val performanceTracker: PerformanceTracker) : AuthorizationPerformanceTracker {

    companion object {
        const val LOAD_USER_DATA_AFTER_LOGIN_TRACE_NAME = "load_user_data_after_login"
    }

    override fun startAuthorization() {
        performanceTracker.startPerformanceTrace(LOAD_USER_DATA_AFTER_LOGIN_TRACE_NAME)
    }

    override fun endAuthorization() {
        performanceTracker.stopPerformanceTrace(LOAD_USER_DATA_AFTER_LOGIN_TRACE_NAME)
    }
}
