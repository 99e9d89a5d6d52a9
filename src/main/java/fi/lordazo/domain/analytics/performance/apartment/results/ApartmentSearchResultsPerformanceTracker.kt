package fi.lordazo.domain.analytics.performance.apartment.results

/** Performance metrics when loading apartment search results list */
interface ApartmentSearchResultsPerformanceTracker {
    /**
     * Load and render have separate start and end pairs, so each phase is timed on its own.
     */
    fun startApartmentResultsLoad()

    fun endApartmentResultsLoad()

    fun startApartmentResultsRender()

    fun endApartmentResultsRender()
}
