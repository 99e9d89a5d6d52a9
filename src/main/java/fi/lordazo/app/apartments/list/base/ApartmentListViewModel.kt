package fi.lordazo.app.apartments.list.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.search.results.ApartmentSearchResultsEventSenderImpl
import fi.lordazo.analytics.performance.apartment.search.results.ApartmentSearchResultsPerformanceTrackerImpl
import fi.lordazo.app.apartments.list.ApartmentListViewAction
import fi.lordazo.app.apartments.list.ApartmentListViewState
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.SearchResultsToolbarState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.login.prompt.LoginPromptManager
import fi.lordazo.app.login.prompt.LoginScreenViewModel
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler
import fi.lordazo.app.saved.searches.delete.DeleteSavedSearchUseCase
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItem
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.extensions.filterOnlyTrue
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.search.form.isValid
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ApartmentListViewModel retrieves apartments from the [ApartmentListUseCase]
 * and exposes them as [ApartmentListViewState]s for the list view.
 */
@HiltViewModel
class ApartmentListViewModel @Inject constructor(
    private val useCase: ApartmentListUseCase,
    val configState: ApartmentListConfigState,
    private val state: ApartmentSearchParamsState,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    val loginStateProvider: LoginStateProvider,
    private val loginPromptManager: LoginPromptManager,
    private val apartmentSearchResultsEventSender: ApartmentSearchResultsEventSenderImpl,
    private val analyticsManager: AnalyticsManager,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val saveSearchActionHandler: SaveSearchActionHandler,
    private val performanceTracker: ApartmentSearchResultsPerformanceTrackerImpl,
    private val isTabletProvider: IsTabletProviderImpl,
    private val apiModelCreator: ApartmentSearchParamsApiModelCreator,
    favoritesState: FavoritesState,
) : LoginScreenViewModel(), ApartmentFavoritesDataProvider, IsTabletProvider {

    private val favorites = favoritesState.mappedFavorites.asLiveData()

    override fun getApartmentFavorites(): LiveData<*> = favorites

    override val isTablet get() = isTabletProvider.isTablet

    val configStateFlow = configState.filterState
    val configSearchTypeFlow = configState.sortByState

    // Actions triggered by the view model that the UI must handle.
    private val actionChannel = Channel<ApartmentListViewAction>()
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Emits true while the current saved search info is valid.
     */
    val hasSavedSearchFlow = state.savedSearchInfo.map { it.isValid() }

    val savedSearchInfo get() = state.savedSearchInfo.value

    // The view state currently shown to the user.
    private val viewStateFlowMutable =
        MutableStateFlow<ApartmentListViewState>(
            ApartmentListViewState.Content(
                listOf(InitialLoaderItem)
            )
        )

    val viewStateFlow: Flow<ApartmentListViewState> = viewStateFlowMutable

    /**
     * Chosen once from the search type at construction. Later changes to configState.searchType do
     * not update it.
     */
    val toolbarState = when(configState.searchType) {
        ApartmentSearchType.NORMAL_SEARCH -> {
            SearchResultsToolbarState.NORMAL
        }
        else -> {
            SearchResultsToolbarState.EMPTY
        }
    }

    val tagResolver = ApartmentTagResolver

    /**
     * Columns of the result grid: two on tablets, one elsewhere. The list creator places its
     * extra rows by it.
     */
    private val columnCount get() = if (isTablet) 2 else 1

    /**
     * Checks the login prompt once per view model. The collector reacts to every true on the
     * loading flag. It resets the flag to false so a later true is seen as a new request.
     */
    init {
        checkLoginPrompt()
        viewModelScope.launch {
            configState.isLoadingFlow
                .filterOnlyTrue()
                .collect {
                    performanceTracker.endApartmentResultsRender()
                    // Launched separately so the collector can reset the loading flag without
                    // waiting for the fetch to finish.
                    viewModelScope.launch { requestApartmentList() }
                    configState.isLoading.value = false
                }
        }
    }

    override fun prepareLoginPrompt() {
        loginPromptManager.apply {
            appStorageManager.apartmentSearchCount = appStorageManager.apartmentSearchCount + 1
        }
    }

    override fun isLoginPromptNeeded(): Boolean {
        val isLoggedIn = loginPromptManager.loginStateProvider.isLoggedIn()
        val apartmentSearchCount = loginPromptManager.appStorageManager.apartmentSearchCount
        return LoginPromptManager.shouldShowPrompt(apartmentSearchCount, isLoggedIn)
    }

    /**
     * Refreshes the apartment list.
     *
     * If [forceRefresh] is true, or nothing but the initial loader is shown yet, a new
     * search is requested. Otherwise the list for the current page is fetched again.
     */
    fun refreshApartmentList(forceRefresh: Boolean) {
        // Compares by value with a state holding only the initial loader. This matches the
        // starting state and the loading state set in requestApartmentList, so a refresh during
        // either starts a full search.
        if (forceRefresh || (viewStateFlowMutable.value == ApartmentListViewState.Content(listOf(InitialLoaderItem)))) {
            // Case 1: We are forcing a refresh of the search
            // Case 2: Only the initial loader is shown
            performanceTracker.endApartmentResultsRender()
            viewModelScope.launch {
                requestApartmentList()
            }
        } else {
            // Results are already shown, so fetch the list for the current page again
            viewModelScope.launch {
                viewStateFlowMutable.value = useCase.getApartmentList(columnCount)
            }
        }
    }

    /**
     * Shows the loading-more state and then loads the next page of search results.
     */
    fun loadNextPage() {
        viewModelScope.launch {
            // The loading-more state is shown first, so the list shows progress until the next
            // page replaces it.
            viewStateFlowMutable.value = useCase.getLoadingMoreViewState(columnCount)
            val searchParams = state.currentParams()
            viewStateFlowMutable.value = useCase.getNextPageOfApartmentList(searchParams, columnCount)
        }
    }

    /**
     * Opens the save search form if a save search action is pending and the user
     * is logged in, then clears the pending action.
     *
     * @see SaveSearchActionHandler
     */
    fun validatePendingActions() {
        saveSearchActionHandler.run {
            // The pending action is cleared right away, before the launched send completes. A
            // second call made before the UI collects the action will not open the form twice.
            if (pendingAction != null && loginStateProvider.isLoggedIn()) {
                viewModelScope.launch {
                    actionChannel.send(ApartmentListViewAction.OpenSaveSearchFormScreen)
                }
                pendingAction = null
            }
        }
    }

    private suspend fun requestApartmentList() {
        // Set list to loading
        viewStateFlowMutable.value = ApartmentListViewState.Content(
            listOf(InitialLoaderItem)
        )
        // Fetch the first page of results for the current search parameters
        val searchParams = state.currentParams()
        viewStateFlowMutable.value = useCase.getFirstPageOfApartmentList(searchParams, columnCount)
        // Render and load tracking start only when the first page is returned as Content. Other
        // view states are not measured.
        if (viewStateFlowMutable.value is ApartmentListViewState.Content) {
            performanceTracker.startApartmentResultsRender()
            performanceTracker.startApartmentResultsLoad()
        }
    }

    /**
     * A new sort or filter starts the search again from its first page.
     */
    fun setSortBy(sortBy: SortBy) {
        configState.sortByState.value = sortBy
        configState.isLoading.value = true
    }

    fun setFilter(filter: Filter) {
        configState.filterState.value = filter
        configState.isLoading.value = true
    }

    fun deleteSavedSearch(savedSearchId: Long, searchName: String) {
        viewModelScope.launch {
            // The view tracking runs only after the delete returns. If the delete throws, nothing
            // is tracked.
            deleteSavedSearchUseCase.deleteSavedSearch(savedSearchId, SavedSearchType.APARTMENT)
            apartmentSearchResultsEventSender.trackApartmentSearchResultsViewed(searchName)
        }
    }

    fun saveSearch() {
        if (loginStateProvider.isLoggedIn()) {
            viewModelScope.launch {
                actionChannel.send(ApartmentListViewAction.OpenSaveSearchFormScreen)
            }
        } else {
            // remember the save search action to handle it after login
            saveSearchActionHandler.pendingAction = Unit
            viewModelScope.launch {
                actionChannel.send(ApartmentListViewAction.ShowLoginScreen)
            }
        }
    }

    companion object
}
