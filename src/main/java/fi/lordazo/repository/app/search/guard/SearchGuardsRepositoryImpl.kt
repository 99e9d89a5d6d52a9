/*
 * Keeps the state of the user's search guards in one StateFlow that callers watch through
 * observeSearchGuards. getSearchGuards checks login first, then either sets Unauthorized or runs
 * requestSearchGuards. requestSearchGuards sets Loading, loads apartment and job guards through
 * the internal list repository, and ends in Completed or Error. clear puts the state back to
 * Initial.
 */
package fi.lordazo.repository.app.search.guard

import fi.lordazo.analytics.performance.search.guard.SearchGuardsPerformanceTrackerImpl
import fi.lordazo.domain.analytics.performance.search.guard.SearchGuardsPerformanceTracker
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.domain.repository.saved.searches.SearchGuardsDataState
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.search.guard.refresh.InternalSearchGuardListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class SearchGuardsRepositoryImpl(
    apiService: ApiService,
    jobsRepository: JobsRepository,
    private val loginStateProvider: LoginStateProvider,
    performanceTracker: SearchGuardsPerformanceTrackerImpl
) : SearchGuardsRepository {

    /**
     * Held under the domain interface type, so the class uses only that interface's calls.
     */
    private val performanceTracker: SearchGuardsPerformanceTracker = performanceTracker

    private val mutableState = MutableStateFlow<SearchGuardsDataState>(SearchGuardsDataState.Initial)
    /**
     * Returned as a plain Flow, but it is a StateFlow, so a new collector gets the current state
     * at once.
     */
    override fun observeSearchGuards(): Flow<SearchGuardsDataState> = mutableState

    private val listRepository = InternalSearchGuardListRepository(
        apiService = apiService,
        jobsRepository = jobsRepository
    )

    override suspend fun getSearchGuards() {
        when (loginStateProvider.isLoggedIn()) {
            true -> requestSearchGuards()
            false -> mutableState.value = SearchGuardsDataState.Unauthorized
        }
    }

    /**
     * A throwable from the tracker, the fetch or the mapping ends in Error; on failure
     * endLoadSearchGuards is not reached.
     */
    suspend fun requestSearchGuards() = try {
        performanceTracker.startLoadSearchGuards()
        mutableState.value = SearchGuardsDataState.Loading
        val data = listRepository.getSearchGuards()
        // A single fetch supplies both lists, so Completed always carries apartments and jobs
        // together.
        mutableState.value = SearchGuardsDataState.Completed(data.apartments, data.jobs)
        performanceTracker.endLoadSearchGuards()
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed fetching search guards")
        mutableState.value = SearchGuardsDataState.Error(throwable.toErrorType())
    }

    override fun clear() {
        mutableState.value = SearchGuardsDataState.Initial
    }
}
