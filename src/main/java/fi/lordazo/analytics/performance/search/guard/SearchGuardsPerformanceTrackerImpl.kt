/*
 * Times three search guard operations through the injected PerformanceTracker: loading guards,
 * adding an apartment guard and adding a job guard. Each operation has its own start and end
 * method, and each start and end pair passes the tracker a trace name distinct from the other two.
 */
package fi.lordazo.analytics.performance.search.guard

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.search.guard.SearchGuardsPerformanceTracker
import javax.inject.Inject

class SearchGuardsPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : SearchGuardsPerformanceTracker {

    /**
     * Each operation's start and end methods read the same constant. Keeping the three values
     * distinct keeps the operations in separate traces, and changing one renames only that
     * operation's trace.
     */
    companion object {
        const val LOAD_SEARCH_GUARDS_TRACE_NAME = "load_search_guards"
        const val ADD_APARTMENT_SEARCH_GUARD_TRACE_NAME = "add_apartment_search_guard"
        const val ADD_JOB_SEARCH_GUARD_TRACE_NAME = "add_job_search_guard"
    }

    override fun startLoadSearchGuards() {
        performanceTracker.startPerformanceTrace(LOAD_SEARCH_GUARDS_TRACE_NAME)
    }

    override fun endLoadSearchGuards() {
        performanceTracker.stopPerformanceTrace(LOAD_SEARCH_GUARDS_TRACE_NAME)
    }

    override fun startAddApartmentSearchGuard() {
        performanceTracker.startPerformanceTrace(ADD_APARTMENT_SEARCH_GUARD_TRACE_NAME)
    }

    override fun endAddApartmentSearchGuard() {
        performanceTracker.stopPerformanceTrace(ADD_APARTMENT_SEARCH_GUARD_TRACE_NAME)
    }

    override fun startAddJobSearchGuard() {
        performanceTracker.startPerformanceTrace(ADD_JOB_SEARCH_GUARD_TRACE_NAME)
    }

    override fun endAddJobSearchGuard() {
        performanceTracker.stopPerformanceTrace(ADD_JOB_SEARCH_GUARD_TRACE_NAME)
    }
}
