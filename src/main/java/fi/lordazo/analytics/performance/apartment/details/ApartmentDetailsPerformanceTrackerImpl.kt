/*
 * Times apartment details through two named traces on the injected PerformanceTracker. The load
 * pair brackets the open-and-load trace, and the render pair brackets a second trace. The two
 * traces are keyed by different names, so they can run at the same time. Each start should be
 * followed by its matching end.
 */
package fi.lordazo.analytics.performance.apartment.details

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.apartment.details.ApartmentDetailsPerformanceTracker
import javax.inject.Inject

class ApartmentDetailsPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : ApartmentDetailsPerformanceTracker {
    override fun startApartmentDetailsLoad() {
        performanceTracker.startPerformanceTrace(OPEN_AND_LOAD_APARTMENT_DETAILS)
    }

    override fun endApartmentDetailsLoad() {
        performanceTracker.stopPerformanceTrace(
            traceName = OPEN_AND_LOAD_APARTMENT_DETAILS
        )
    }

    /**
     * The render pair uses the trace named load_apartment_details, so the reported name says load
     * even though the methods say render.
     */
    override fun startApartmentDetailsRender() {
        performanceTracker.startPerformanceTrace(LOAD_APARTMENT_DETAILS)
    }

    override fun endApartmentDetailsRender() {
        performanceTracker.stopPerformanceTrace(LOAD_APARTMENT_DETAILS)
    }

    /**
     * These strings are passed unchanged as trace names, so editing one changes the name the
     * tracker records.
     */
    companion object {
        private const val OPEN_AND_LOAD_APARTMENT_DETAILS = "open_and_load_apartment_details"
        private const val LOAD_APARTMENT_DETAILS = "load_apartment_details"
    }
}
