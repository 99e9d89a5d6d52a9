/*
 * Times the loading of map pins through the injected PerformanceTracker. startMapLoad begins a
 * trace and endMapLoad stops it, both keyed by GET_PINS_TRACE_NAME, so the two are meant to be
 * called as a pair.
 */
package fi.lordazo.analytics.performance.map

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.map.MapPerformanceTracker
import javax.inject.Inject

class MapPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : MapPerformanceTracker {

    companion object {
        const val GET_PINS_TRACE_NAME = "open_and_load_map_pins"
    }

    override fun startMapLoad() {
        performanceTracker.startPerformanceTrace(GET_PINS_TRACE_NAME)
    }

    override fun endMapLoad() {
        performanceTracker.stopPerformanceTrace(GET_PINS_TRACE_NAME)
    }
}
