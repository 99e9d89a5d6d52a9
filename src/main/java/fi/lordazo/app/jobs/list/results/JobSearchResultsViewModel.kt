/*
 * Drives a paged job search results screen. The first page and forced reloads go through
 * getJobList and requestInitData, and loadNextPage fetches further pages. Each load runs as the
 * single loadJob and publishes its JobListViewState through mutableViewState, so a reload cancels
 * whatever was loading. The saved-search toggle follows the selected id from JobSearchParamsState:
 * it deletes the active saved search, or it asks a logged-in user to confirm through
 * pendingActionsFlow and sends a logged-out user to the login wall. Login prompting counts job
 * searches in the storage that isLoginPromptNeeded reads back.
 */
package fi.lordazo.app.jobs.list.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.performance.job.search.results.JobSearchResultsPerformanceTrackerImpl
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.app.jobs.list.base.JobListViewModel
import fi.lordazo.app.jobs.list.base.JobListViewState
import fi.lordazo.app.login.prompt.LoginPromptManager
import fi.lordazo.app.login.prompt.LoginScreenViewAction
import fi.lordazo.app.login.prompt.LoginScreenViewModel
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler
import fi.lordazo.app.saved.searches.delete.DeleteSavedSearchUseCase
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItem
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.legacy.resolver.JobsTagResolver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobSearchResultsViewModel @Inject constructor(
    private val useCase: JobSearchResultsUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val state: JobSearchParamsState,
    val saveSearchActionHandler: SaveSearchActionHandler,
    val loginStateProvider: LoginStateProvider,
    private val loginPromptManager: LoginPromptManager,
    private val globalCoroutineScope: GlobalCoroutineScope,
    val performanceTracker: JobSearchResultsPerformanceTrackerImpl,
    private val dispatcher: CoroutineDispatcher,
    favoritesState: FavoritesState,
    isTabletProvider: IsTabletProviderImpl,
) : LoginScreenViewModel(),
    JobListViewModel,
    IsTabletProvider by isTabletProvider {

    /**
     * asLiveData collects favoriteIdsFlow only while the LiveData returned by getFavorites has an
     * active observer.
     */
    private val favoritesLiveData = favoritesState.favoriteIdsFlow.asLiveData()
    val paramsStateFlow = state.paramsFlow

    /**
     * Pages are numbered from 1. The first request always uses 1, and loadNextPage moves to 2, 3
     * and so on.
     */
    private var pageNumber = 1

    /**
     * Setting a sort reloads the list from the first page.
     */
    override var sort: JobSort = JobSort.BEST_FIRST
        set(value) {
            // The setter runs only on later assignments, not for the initial BEST_FIRST, so
            // building the view model does not start a load.
            field = value
            getJobList(force = true)
        }

    /**
     * Set by loadJobs; later pages are never stored among the searches again.
     */
    private var saveInDatabase = false
    /**
     * Like saveInDatabase, this is read only by requestInitData, so forced reloads from sort or
     * retry reuse the last flags passed to loadJobs.
     */
    private var saveInBackend = false

    /**
     * The running load; a new first-page load cancels it, so two loads never fill the list at
     * once.
     */
    private var loadJob: Job? = null

    /**
     * This value equals the one getJobList checks, so the first unforced getJobList call goes
     * ahead and loads page 1.
     */
    private val mutableViewState =
        MutableStateFlow<JobListViewState>(JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem)))
    override val viewState: StateFlow<JobListViewState> = mutableViewState

    private val hasSavedSearch = MutableStateFlow(false)
    val hasSavedSearchFlow: Flow<Boolean> = hasSavedSearch

    /**
     * The channel is a rendezvous channel, so send suspends until a collector of
     * pendingActionsFlow takes the value, and each value reaches one collector only.
     */
    private val pendingActions = Channel<Unit>()
    val pendingActionsFlow = pendingActions.receiveAsFlow()


    val tagResolver = JobsTagResolver

    init {
        checkLoginPrompt()
        viewModelScope.launch {
            // A selected id of -1 means no saved search is active.
            searchParamsStateSelectedIdCollect()
        }
    }

    private suspend fun searchParamsStateSelectedIdCollect() {
        state.selectedIdFlow.collect {
            // For example, a selected id of 5 shows the search as saved, and -1 clears it.
            hasSavedSearch.value = it != -1L
        }
    }

    override fun getFavorites(): LiveData<*> = favoritesLiveData

    override val searchParams: JobSearchParams
        get() = state.params

    /**
     * For example, loadJobs(true, false, false) while the loader is still shown loads page 1 and
     * saves the search locally. A later sort change reloads page 1 and saves it again with the
     * same flags.
     */
    fun loadJobs(saveInDatabase: Boolean, saveInBackend: Boolean, resetList: Boolean) {
        this.saveInDatabase = saveInDatabase
        this.saveInBackend = saveInBackend
        getJobList(force = resetList)
    }

    fun saveSearch() {
        if (hasSavedSearch.value) {
            // The delete runs in the global scope, so it still finishes if this view model is
            // cleared first.
            globalCoroutineScope.launch {
                deleteSavedSearchUseCase.deleteSavedSearch(
                    id = state.selectedIdFlow.value,
                    type = SavedSearchType.JOB,
                )
            }
        } else {
            viewModelScope.launch {
                if (loginStateProvider.isLoggedIn()) {
                    validatePendingActions()
                } else {
                    // The handler keeps the action pending while the login wall is shown.
                    saveSearchActionHandler.pendingAction = Unit
                    eventChannel.send(LoginScreenViewAction.ShowLoginWallScreen)
                }
            }
        }
    }

    private suspend fun validatePendingActions() {
        pendingActions.send(Unit)
    }

    override fun prepareLoginPrompt() {
        val storage = loginPromptManager.appStorageManager
        // Each call adds one to the stored job search count that isLoginPromptNeeded passes to
        // shouldShowPrompt.
        storage.setJobSearchCount(storage.getJobSearchCount() + 1)
    }

    override fun loadNextPage() {
        // While a first-page or next-page load is running, the call is ignored and pageNumber
        // stays the same, so no page is skipped.
        if (loadJob?.isActive == true) return
        pageNumber++

        loadJob = viewModelScope.launch(dispatcher) {
            // Republishes the items already held, with the loading row, until the next page's
            // results replace them.
            mutableViewState.value = JobListViewState.Content(
                total = useCase.totalCount,
                items = JobSearchResultsUseCase.buildListItems(
                    useCase.totalCount,
                    useCase.items,
                    true
                ),
            )

            // After two next-page calls, page is 3. If getJobList cancels this load,
            // requestInitData sets pageNumber back to 1.
            mutableViewState.value = useCase.getJobResults(
                page = pageNumber,
                params = state.params,
                sort = sort,
                saveInDatabase = false,
                saveInBackend = false,
            )
        }
    }

    override fun retry() {
        getJobList(force = true)
    }

    override fun isLoginPromptNeeded(): Boolean {
        val isLoggedIn = loginStateProvider.isLoggedIn()
        // The stored count is the one that prepareLoginPrompt increases.
        return LoginPromptManager.shouldShowPrompt(
            loginPromptManager.appStorageManager.getJobSearchCount(),
            isLoggedIn,
        )
    }

    fun getJobList(force: Boolean) {
        // Without force, only load while the initial loader is shown.
        if (!force && mutableViewState.value != JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem))) {
            return
        }

        // Cancelling first means a stale page result cannot overwrite the state after the reset
        // below.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher) {
            requestInitData()
        }
    }

    private suspend fun requestInitData() {
        pageNumber = 1
        // This puts the view back into the initial state, so unforced getJobList calls made before
        // the result arrives still see the loader and load.
        mutableViewState.value = JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem))

        mutableViewState.value = useCase.getJobResults(
            page = pageNumber,
            params = state.params,
            sort = sort,
            saveInDatabase = saveInDatabase,
            saveInBackend = saveInBackend,
        )

        // The tracker starts only when the use case returned content and not another state.
        if (mutableViewState.value is JobListViewState.Content) {
            performanceTracker.startJobResultsLoad()
        }
    }
}
