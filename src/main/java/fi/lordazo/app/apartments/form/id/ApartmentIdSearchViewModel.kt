/*
 * Drives the search-by-id screen: a state flow holds the query, the result rows and the button
 * state, while one-off navigation actions pass through a channel. Each text change sets the button
 * to loading and restarts a delayed search, so only the last query typed within 300 ms reaches the
 * use case.
 */
package fi.lordazo.app.apartments.form.id

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.ui.compose.screens.apartments.search.by.id.ApartmentSearchByIdViewState
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
public class ApartmentIdSearchViewModel @Inject internal constructor(internal val useCase: SearchApartmentByIdUseCase) : ViewModel() {

    /**
     * A rendezvous channel: each action goes to a single collector, and send suspends until one
     * receives it.
     */
    private val actionChannel: Channel<SearchByIdViewAction> = Channel()
    private var searchJob: Job? = null

    public val viewActions: Flow<SearchByIdViewAction> = actionChannel.receiveAsFlow()

    internal val mutableState: MutableStateFlow<ApartmentSearchByIdViewState> = MutableStateFlow(
        ApartmentSearchByIdViewState(
            apartmentIdQuery = "",
            subrowItems = kotlinx.collections.immutable.persistentListOf(),
            buttonState = LoadingButtonState.DISABLED,
        ),
    )

    public val state: StateFlow<ApartmentSearchByIdViewState> = mutableState

    /**
     * Starts an empty-query search at creation, so rows load at once and the button ends DISABLED
     * after the delay.
     */
    init {
        onApartmentIdTextChange(apartmentIdQuery = "")
    }

    /** Updates the query and runs a debounced search, cancelling any search still in progress. */
    public fun onApartmentIdTextChange(apartmentIdQuery: String) {
        mutableState.update { current ->
            current.copy(
                apartmentIdQuery = apartmentIdQuery,
                buttonState = LoadingButtonState.LOADING,
            )
        }

        // Example: typing 12 then 123 within 300 ms cancels the first job during its delay, so
        // only 123 is searched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(timeMillis = 300L)
            val searchResults = useCase.searchApartmentsById(apartmentIdQuery)

            mutableState.update { currentState -> currentState.copy(
                subrowItems = searchResults.toPersistentList(),
                buttonState = when {
                    // A blank query, including one of only whitespace, disables the button even
                    // when rows came back.
                    apartmentIdQuery.isBlank() -> LoadingButtonState.DISABLED
                    else -> LoadingButtonState.ENABLED
                },
            ) }
        }
    }

    public fun sendViewAction(action: SearchByIdViewAction) {
        viewModelScope.launch {
            actionChannel.send(element = action)
        }
    }

    public companion object {
    }
}
