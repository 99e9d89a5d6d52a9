/*
 * Paired start and end calls that time apartment details loading and rendering as separate phases.
 */
package fi.lordazo.domain.analytics.performance.apartment.details

interface ApartmentDetailsPerformanceTracker {
    fun startApartmentDetailsLoad()

    fun endApartmentDetailsLoad()

    fun startApartmentDetailsRender()

    fun endApartmentDetailsRender()
}
