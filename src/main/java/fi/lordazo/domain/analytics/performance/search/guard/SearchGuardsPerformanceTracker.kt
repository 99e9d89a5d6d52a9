package fi.lordazo.domain.analytics.performance.search.guard

/**
 * Times loading the saved searches and adding an apartment or a job saved search.
 */
interface SearchGuardsPerformanceTracker {
    fun startLoadSearchGuards()

    fun endLoadSearchGuards()

    fun startAddApartmentSearchGuard()

    fun endAddApartmentSearchGuard()

    fun startAddJobSearchGuard()

    fun endAddJobSearchGuard()
}
