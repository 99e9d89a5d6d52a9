package fi.lordazo.app.jobs.list.results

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
import fi.lordazo.base.coroutines.SimpleChannel
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.legacy.resolver.JobsTagResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class JobSearchResultsViewModel(
    private val useCase: JobSearchResultsUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val state: JobSearchParamsState,
    private val saveSearchActionHandler: SaveSearchActionHandler,
    private val loginStateProvider: LoginStateProvider,
    private val loginPromptManager: LoginPromptManager,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val performanceTracker: JobSearchResultsPerformanceTrackerImpl,
    private val dispatcher: CoroutineDispatcher,
    favoritesState: FavoritesState,
    isTabletProvider: IsTabletProviderImpl,
) : LoginScreenViewModel(),
    JobListViewModel,
    IsTabletProvider by isTabletProvider {

    private val favoritesLiveData = favoritesState.favoriteIdsFlow.asLiveData()
    val paramsStateFlow = state.paramsFlow

    /**
     * Pages are numbered from 1. The first request always uses 1, and loadMore moves to 2, 3 and
     * so on.
     */
    private var pageNumber = 1
    private var sortOrder: JobSort = JobSort.BEST_FIRST

    private val viewState =
        MutableStateFlow<JobListViewState>(JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem.instance)))
    val viewStateFlow: StateFlow<JobListViewState> = viewState

    private val hasSavedSearch = MutableStateFlow(false)
    val hasSavedSearchFlow: Flow<Boolean> = hasSavedSearch

    private val pendingActions = SimpleChannel<Unit>()
    val pendingActionsFlow = pendingActions.channel.receiveAsFlow()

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
            hasSavedSearch.value = it != -1L
        }
    }

    override fun setSort(jobSort: JobSort) {
        sortOrder = jobSort
        getJobList(reloadItems = false, showLoader = false, force = true)
    }

    override fun getFavorites() = favoritesLiveData

    override fun getSearchParams(): JobSearchParams = state.params

    override fun getViewState(): StateFlow<JobListViewState> = viewStateFlow

    override fun saveSearch() {
        // With a saved search selected, this call deletes it instead of saving, so it acts as a
        // toggle.
        if (hasSavedSearch.value) {
            // Runs on the global scope so the delete is not cancelled when this view model is
            // cleared.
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
                    // Logged-out users get the login wall instead of the save, with the pending
                    // marker set before the wall is sent.
                    saveSearchActionHandler.pendingAction = Unit
                    eventChannel.send(LoginScreenViewAction.ShowLoginWallScreen)
                }
            }
        }
    }

    private suspend fun validatePendingActions() {
        pendingActions.send()
    }

    override fun getSort(): JobSort = sortOrder

    override fun prepareLoginPrompt() {
        val storage = loginPromptManager.appStorageManager
        // Each call adds one to the stored session count that isLoginPromptNeeded passes to
        // shouldShowPrompt.
        storage.setPreviousSessionCount(storage.getPreviousSessionCount() + 1)
    }

    override fun loadMore() {
        // Incremented before the request is launched; requestInitData resets it to 1, so a reload
        // starts from the first page again.
        pageNumber++

        viewModelScope.launch(dispatcher) {
            val currentItems = useCase.getItems()
            // Republishes the items already held, built with shouldLoadMore set, until the next
            // page's results replace them.
            viewState.value = JobListViewState.Content(
                total = useCase.getTotalCount(),
                items = JobSearchResultsUseCase.buildListItems(
                    total = useCase.getTotalCount(),
                    jobModels = currentItems,
                    shouldLoadMore = true
                ),
            )

            viewState.value = useCase.getJobResults(
                page = pageNumber,
                searchParams = state.params,
                sort = sortOrder,
                reloadItems = false,
                showLoader = false,
            )
        }
    }

    override fun isLoginPromptNeeded(): Boolean {
        val isLoggedIn = loginStateProvider.isLoggedIn()
        return LoginPromptManager.shouldShowPrompt(
            loginPromptManager.appStorageManager.getPreviousSessionCount(),
            isLoggedIn,
        )
    }

    fun getJobList(reloadItems: Boolean, showLoader: Boolean, force: Boolean) {
        // Without force, only load while the initial loader is shown.
        if (!force && viewState.value != JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem.instance))) {
            return
        }

        viewModelScope.launch(dispatcher) {
            requestInitData(reloadItems, showLoader)
        }
    }

    private suspend fun requestInitData(reloadItems: Boolean, showLoader: Boolean) {
        pageNumber = 1
        // This is the same initial-loader value that getJobList compares against, so the list
        // counts as not yet loaded until the results arrive.
        viewState.value = JobListViewState.Content(total = 0, items = listOf(InitialLoaderItem.instance))

        viewState.value = useCase.getJobResults(
            page = pageNumber,
            searchParams = state.params,
            sort = sortOrder,
            reloadItems = reloadItems,
            showLoader = showLoader,
        )

        // The load timer starts only when the result is Content, not on any other view state.
        if (viewState.value is JobListViewState.Content) {
            performanceTracker.startJobResultsLoad()
        }
    }
}
