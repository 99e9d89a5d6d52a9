/*
 * Times named operations with Firebase Performance. Starting a name creates and starts a trace and
 * keeps it in a map. Stopping that name stops the trace and drops it. Each name needs a start
 * before its stop.
 */
package fi.lordazo.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import fi.lordazo.domain.analytics.performance.PerformanceTracker

internal class PerformanceTrackerImpl(
    private val firebasePerformance: FirebasePerformance
) : PerformanceTracker {
    /**
     * Holds at most one running trace per name, from its start until its stop.
     */
    private val traces = mutableMapOf<String, Trace>()

    override fun startPerformanceTrace(traceName: String) {
        // A repeated start for a name that is already running is ignored, so the first trace keeps
        // its start time.
        if (!traces.containsKey(traceName)) {
            val trace = firebasePerformance.newTrace(traceName)
            trace.start()
            traces[traceName] = trace
        }
    }

    override fun stopPerformanceTrace(traceName: String) {
        // Stopping a name that was never started, or that was already stopped, does nothing.
        if (traces.containsKey(traceName)) {
            traces[traceName]?.stop()
            traces.remove(traceName)
        }
    }

    /**
     * Switches collection for the whole Firebase Performance instance, not just the traces held
     * here.
     */
    override fun setPerformanceTracking(enabled: Boolean) {
        firebasePerformance.isPerformanceCollectionEnabled = enabled
    }
}
