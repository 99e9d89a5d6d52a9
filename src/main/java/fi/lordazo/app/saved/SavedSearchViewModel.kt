/*
 * Toggles whether the current apartment search is saved. If the search params hold valid
 * saved-search info, it deletes that saved search and tracks the removal. Otherwise it asks the
 * screen to show the save form, or shows the login prompt when the user is logged out and first
 * sets a pending marker. Once the user is logged in, validatePendingActions turns that marker into
 * the save form. Actions go through a channel exposed as a flow, so each one reaches one
 * collector.
 */
package fi.lordazo.app.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.saved.searches.SavedSearchesEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.saved.SavedSearchViewAction.ShowLoginPrompt
import fi.lordazo.app.saved.SavedSearchViewAction.ShowSaveSearchForm
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler
import fi.lordazo.app.saved.searches.delete.DeleteSavedSearchUseCase
import fi.lordazo.domain.analytics.event.senders.saved.searches.SavedSearchesEventSender
import fi.lordazo.domain.model.search.form.isValid
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.legacy.model.SavedSearchType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavedSearchViewModel @Inject constructor(
    private val loginStateProvider: LoginStateProvider,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val apartmentSearchParamsState: ApartmentSearchParamsState,
    private val saveSearchActionHandler: SaveSearchActionHandler,
    eventSender: SavedSearchesEventSenderImpl,
) : ViewModel() {

    private val savedSearchesEventSender: SavedSearchesEventSender = eventSender

    private val actionChannel = Channel<SavedSearchViewAction>()
    val actions = actionChannel.receiveAsFlow()
    /**
     * Emits true while the current search info is valid, which means the search already counts as
     * saved.
     */
    val savedStateFlow = apartmentSearchParamsState.savedSearchInfo.map { it.isValid() }

    fun toggleSavedSearch() {
        if (apartmentSearchParamsState.savedSearchInfo.value.isValid()) {
            viewModelScope.launch {
                // The value is read again inside the coroutine, and the not-null assertion relies
                // on the isValid check just above.
                val state = apartmentSearchParamsState.savedSearchInfo.value!!
                deleteSavedSearchUseCase.deleteSavedSearch(
                    state.savedSearchId,
                    SavedSearchType.APARTMENT,
                )
                savedSearchesEventSender.trackSavedSearchRemoved(
                    state.title,
                    "map",
                    VerticalType.RealEstate,
                )
            }
        } else {
            viewModelScope.launch {
                if (loginStateProvider.isLoggedIn()) {
                    actionChannel.send(ShowSaveSearchForm)
                } else {
                    // This marks that saving should continue after login, and
                    // validatePendingActions consumes it.
                    saveSearchActionHandler.pendingAction = Unit
                    actionChannel.send(ShowLoginPrompt)
                }
                savedSearchesEventSender.trackSavedSearchesOpened()
            }
        }
    }

    fun validatePendingActions() {
        if (saveSearchActionHandler.pendingAction != null && loginStateProvider.isLoggedIn()) {
            viewModelScope.launch { actionChannel.send(ShowSaveSearchForm) }
            // The marker is cleared at once, so calling this again does not send a second form
            // request.
            saveSearchActionHandler.pendingAction = null
        }
    }
}
