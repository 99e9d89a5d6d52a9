/*
 * Times how long opening and loading job details takes by delegating to the injected
 * PerformanceTracker. startJobDetailsLoad opens a trace and endJobDetailsLoad stops it, both under
 * one shared constant name, so each call pair gives one measurement.
 */
package fi.lordazo.analytics.performance.job.details

import fi.lordazo.domain.analytics.performance.PerformanceTracker
import fi.lordazo.domain.analytics.performance.job.details.JobDetailsPerformanceTracker
import javax.inject.Inject

class JobDetailsPerformanceTrackerImpl @Inject constructor(private val performanceTracker: PerformanceTracker) : JobDetailsPerformanceTracker {

    companion object {
        const val JOB_DETAILS_TRACE_NAME = "open_and_load_job_details"
    }

    override fun startJobDetailsLoad() {
        performanceTracker.startPerformanceTrace(JOB_DETAILS_TRACE_NAME)
    }

    override fun endJobDetailsLoad() {
        performanceTracker.stopPerformanceTrace(JOB_DETAILS_TRACE_NAME)
    }
}
