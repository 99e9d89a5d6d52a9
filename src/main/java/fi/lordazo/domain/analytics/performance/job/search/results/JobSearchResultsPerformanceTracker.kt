/*
 * One pair of start and end calls around loading job search results.
 */
package fi.lordazo.domain.analytics.performance.job.search.results

interface JobSearchResultsPerformanceTracker {
    fun startJobResultsLoad()

    fun endJobResultsLoad()
}
