/*
 * Named traces whose start and stop each take a name, plus a global on/off switch.
 */
package fi.lordazo.domain.analytics.performance

interface PerformanceTracker {
    fun startPerformanceTrace(traceName: String)

    fun stopPerformanceTrace(traceName: String)

    fun setPerformanceTracking(enable: Boolean)
}
