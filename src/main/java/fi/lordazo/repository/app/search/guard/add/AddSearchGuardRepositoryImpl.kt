/*
 * Creates job and apartment search guards through ApiService and returns DataResult instead of
 * throwing. Each method first builds its request model, then times only the network call with the
 * tracker, and maps the response to a job id or to an apartment saved search. Any throwable from
 * building, calling or mapping becomes Failure.
 */
package fi.lordazo.repository.app.search.guard.add

import fi.lordazo.analytics.performance.search.guard.SearchGuardsPerformanceTrackerImpl
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.performance.search.guard.SearchGuardsPerformanceTracker
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData
import fi.lordazo.domain.repository.saved.searches.add.AddSearchGuardRepository
import fi.lordazo.repository.api.model.saved.searches.apartments.toApartmentSavedSearch
import fi.lordazo.repository.api.model.saved.searches.apartments.toGuardRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.toSavedJobSearchRequestData
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class AddSearchGuardRepositoryImpl(
    private val apiService: ApiService,
    performanceTracker: SearchGuardsPerformanceTrackerImpl
) : AddSearchGuardRepository {

    private val performanceTracker: SearchGuardsPerformanceTracker = performanceTracker

    /**
     * The request is built before the tracker starts, so a mapping error gives Failure without
     * starting a measurement.
     */
    override suspend fun addJobSearchGuard(data: JobSaveSearchData) = try {
        val requestData = data.saveSearchParams.toSavedJobSearchRequestData(data.searchParams)
        performanceTracker.startAddJobSearchGuard()
        val result = apiService.createSavedJobSearch(requestData)
        // Skipped when the call throws, so only successful calls record an end.
        performanceTracker.endAddJobSearchGuard()
        DataResult.Success(result.id)
    } catch (throwable: Throwable) {
        DataResult.Failure(throwable)
    }

    override suspend fun addApartmentSearchGuard(data: ApartmentSearchGuardData) = try {
        val searchParams = data.searchParams
        val requestData = toGuardRequestApiModel(searchParams, data.saveSearchParams, data.email)
        performanceTracker.startAddApartmentSearchGuard()
        val result = apiService.createApartmentSearchGuard(requestData)
        performanceTracker.endAddApartmentSearchGuard()
        // The conversion runs inside the try, so a bad response also becomes Failure.
        DataResult.Success(result.toApartmentSavedSearch())
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed saving search guard")
        DataResult.Failure(throwable)
    }
}
