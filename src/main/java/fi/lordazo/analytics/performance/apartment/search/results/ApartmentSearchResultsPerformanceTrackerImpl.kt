/*
 * Times apartment search results through two named traces on the injected PerformanceTracker.
 * startApartmentResultsLoad and endApartmentResultsLoad bracket the open-and-load trace. The
 * render methods bracket load_apartment_search_results. The two traces have distinct names, so
 * they can overlap. Callers should end each trace after starting it.
 */
package fi.lordazo.analytics.performance.apartment.search.results

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.apartment.results.ApartmentSearchResultsPerformanceTracker
import javax.inject.Inject

class ApartmentSearchResultsPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : ApartmentSearchResultsPerformanceTracker {
    override fun startApartmentResultsLoad() {
        performanceTracker.startPerformanceTrace(
            OPEN_AND_LOAD_APARTMENT_SEARCH_RESULTS
        )
    }

    override fun endApartmentResultsLoad() {
        performanceTracker.stopPerformanceTrace(
            traceName = OPEN_AND_LOAD_APARTMENT_SEARCH_RESULTS
        )
    }

    /**
     * Render timing is recorded under load_apartment_search_results, a name that does not contain
     * the word render.
     */
    override fun startApartmentResultsRender() {
        performanceTracker.startPerformanceTrace(LOAD_APARTMENT_SEARCH_RESULTS)
    }

    override fun endApartmentResultsRender() {
        performanceTracker.stopPerformanceTrace(LOAD_APARTMENT_SEARCH_RESULTS)
    }

    /**
     * These strings go to the tracker unchanged as trace names, so renaming one changes what is
     * recorded.
     */
    companion object {
        private const val OPEN_AND_LOAD_APARTMENT_SEARCH_RESULTS = "open_and_load_apartment_search_results"
        private const val LOAD_APARTMENT_SEARCH_RESULTS = "load_apartment_search_results"
    }
}
