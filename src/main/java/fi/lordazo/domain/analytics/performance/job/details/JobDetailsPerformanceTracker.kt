/*
 * One pair of start and end calls around loading job details.
 */
package fi.lordazo.domain.analytics.performance.job.details

interface JobDetailsPerformanceTracker {
    fun startJobDetailsLoad()

    fun endJobDetailsLoad()
}
