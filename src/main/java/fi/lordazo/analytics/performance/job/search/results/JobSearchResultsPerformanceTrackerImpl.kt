/*
 * Measures how long job search results take to open and load, using the injected
 * PerformanceTracker. The start and end methods form a pair that starts and stops a trace under
 * the same constant name, so renaming that constant changes the trace used by both calls.
 */
package fi.lordazo.analytics.performance.job.search.results

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.job.search.results.JobSearchResultsPerformanceTracker
import javax.inject.Inject

class JobSearchResultsPerformanceTrackerImpl @Inject constructor(
    private val performanceTracker: PerformanceTracker
) : JobSearchResultsPerformanceTracker {

    companion object {
        const val JOB_SEARCH_RESULTS_TRACE_NAME = "open_and_load_job_search_results"
    }

    override fun startJobResultsLoad() {
        performanceTracker.startPerformanceTrace(JOB_SEARCH_RESULTS_TRACE_NAME)
    }

    override fun endJobResultsLoad() {
        performanceTracker.stopPerformanceTrace(JOB_SEARCH_RESULTS_TRACE_NAME)
    }
}
