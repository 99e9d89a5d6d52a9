/*
 * Backs the saved search list screen: listState mirrors the use case's view states, and
 * actionState and dialogState expose the one-shot navigation action and the delete dialog. Every
 * login state emission starts a refresh, which runs in the global scope on the injected
 * dispatcher. Confirming a delete for an apartment or job item routes through deleteSavedSearch,
 * which clears the repository, deletes the search and then logs the removal. Clearing the
 * ViewModel resets the shared job search params to empty.
 */
package fi.lordazo.app.saved.searches.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.saved.searches.SavedSearchesEventSenderImpl
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.jobs.JobSearchParamsManager
import fi.lordazo.app.saved.searches.delete.DeleteSavedSearchUseCase
import fi.lordazo.base.extensions.toStateFlow
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.screens.saved.search.list.job.JobSavedSearchListItemUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SavedSearchListViewModel @Inject constructor(
    val listUseCase: SavedSearchListUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher,
    private val eventSender: SavedSearchesEventSenderImpl,
    private val globalCoroutineScope: GlobalCoroutineScope,
    val configState: ApartmentListConfigState,
    val jobSearchParamsManager: JobSearchParamsManager
) : ViewModel() {

    /**
     * Collected in viewModelScope; the screen sees Loading until the use case emits its first
     * state.
     */
    val listState = listUseCase.viewStates
        .toStateFlow(viewModelScope, initialValue = SavedSearchListViewState.Loading)

    /**
     * One-shot navigation action; the screen handles it and sets it back to null.
     */
    val mutableActionState =
        MutableStateFlow<SavedSearchListViewAction?>(null)

    val actionState = mutableActionState.asStateFlow()

    /**
     * A non-null value carries the search that DeleteConfirmAction casts out and passes to the
     * confirm callback.
     */
    val mutableDialogState =
        MutableStateFlow<DeleteSavedSearchDialogState?>(null)

    val dialogState = mutableDialogState.asStateFlow()

    init {
        viewModelScope.launch {
            // Reacts to both login and logout, so the list is reloaded whenever the login state
            // changes.
            loginStateProvider.loggedInFlow.collect {
                refresh()
            }
        }
        // Sent once for each ViewModel instance.
        eventSender.trackSavedSearchesListOpened()
    }

    /** Deletes a saved search by its [id] and [type] and logs the deletion with [searchName] and [verticalType] to analytics */
    private suspend fun deleteSavedSearch(
        id: Long,
        searchName: String,
        type: SavedSearchType,
        verticalType: VerticalType
    ) {
        //Clear repository before deleting
        listUseCase.repository.clear()
        // If this call throws, the analytics event below is never sent, although the repository
        // has already been cleared.
        deleteSavedSearchUseCase.deleteSavedSearch(
            id = id,
            type = type
        )
        eventSender.trackSavedSearchRemoved(
            searchName = searchName,
            origin = "favorites",
            verticalType = verticalType
        )
    }

    override fun onCleared() {
        // Both the plain field and the flow get the same empty instance, so readers of either see
        // matching params.
        val emptyParams = JobSearchParams()
        jobSearchParamsManager.state.params = emptyParams
        jobSearchParamsManager.state.paramsFlow.value = emptyParams
    }

    /** Refreshes the saved searches */
    fun refresh() {
        // The global scope lets the reload outlive this ViewModel; the value returned by
        // getSearchGuards is not used here.
        globalCoroutineScope.launch(dispatcher) {
            listUseCase.repository.getSearchGuards()
        }
    }

    /**
     * Deletes the given apartment saved search
     */
    fun onDeleteApartmentSavedSearchConfirm(item: ApartmentSavedSearchListItemUiModel) {
        // Unlike refresh, this runs in viewModelScope, so leaving the screen mid-delete cancels
        // the remaining steps.
        viewModelScope.launch {
            deleteSavedSearch(
                id = item.id,
                searchName = item.searchName,
                type = SavedSearchType.APARTMENT,
                verticalType = VerticalType.RealEstate,
            )
        }
    }

    /**
     * Deletes the given job saved search
     */
    fun onDeleteJobSavedSearchConfirm(item: JobSavedSearchListItemUiModel) {
        viewModelScope.launch {
            deleteSavedSearch(
                id = item.id,
                searchName = item.searchName,
                type = SavedSearchType.JOB,
                verticalType = VerticalType.Jobs,
            )
        }
    }
}
