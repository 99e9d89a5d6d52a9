/*
 * One pair of start and end calls around loading the map.
 */
package fi.lordazo.domain.analytics.performance.map

interface MapPerformanceTracker {
    fun startMapLoad()

    fun endMapLoad()
}
