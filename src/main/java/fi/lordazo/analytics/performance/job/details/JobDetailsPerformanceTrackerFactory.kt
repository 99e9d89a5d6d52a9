/*
 * Declares a singleton object with no members, state or behavior.
 */
package fi.lordazo.analytics.performance.job.details

object JobDetailsPerformanceTrackerFactory
