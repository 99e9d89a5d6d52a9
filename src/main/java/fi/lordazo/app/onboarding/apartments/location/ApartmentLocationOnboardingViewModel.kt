/*
 * Drives the apartment-location onboarding step: typed text is debounced into location searches
 * whose results become suggestion rows, and a longer timer flags text left without suggestions.
 * Picking a suggestion writes it into the shared search parameters and emits a one-shot ClearFocus
 * action, which the UI resets with onViewActionHandled. Every view-state change goes through
 * updateAndSave, so the latest state is kept in the SavedStateHandle and restored when the view
 * model is recreated.
 */
package fi.lordazo.app.onboarding.apartments.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.form.util.usecase.GetApartmentLocationsUseCase
import fi.lordazo.app.apartments.form.util.usecase.GetSearchFieldSubrowsUseCase
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.location.model.ApartmentLocationOnboardingViewAction
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentLocationOnboardingEventSender
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import fi.lordazo.ui.mapper.location.toTextInclusiveLocation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ApartmentLocationOnboardingViewModel @Inject constructor(
    private val getApartmentLocationsUseCase: GetApartmentLocationsUseCase,
    private val searchParamsState: ApartmentSearchParamsState,
    private val getSearchFieldSubrowsUseCase: GetSearchFieldSubrowsUseCase,
    private val savedStateHandle: SavedStateHandle,
    eventSender: OnboardingEventSenderImpl,
) : ViewModel() {

    private lateinit var eventSender: ApartmentLocationOnboardingEventSender

    /**
     * Starts from the state saved under SAVED_STATE_VIEW_STATE when one exists, so text and
     * suggestions survive recreation.
     */
    private val mutableViewState = MutableStateFlow(
        savedStateHandle.get<LocationViewState>(SAVED_STATE_VIEW_STATE) ?: LocationViewState(),
    )
    val viewState: StateFlow<LocationViewState> = mutableViewState

    /**
     * Pending search and validation coroutines; each keystroke or picked suggestion cancels both
     * so only the latest input is acted on.
     */
    private var debounceJob: Job? = null
    private var validationJob: Job? = null

    /**
     * Holds a one-shot action for the UI; it stays set until onViewActionHandled clears it to
     * null.
     */
    private val mutableLastLocation = MutableStateFlow<ApartmentLocationOnboardingViewAction?>(null)
    val lastLocation: StateFlow<ApartmentLocationOnboardingViewAction?> = mutableLastLocation.asStateFlow()

    init {
        // Tracks the screen opening once per view model instance, through the constructor-injected
        // sender.
        eventSender.trackOnboardingApartmentLocationOpened()
    }

    /**
     * Typing makes the input plain text again; suggestions are searched after the debounce and the
     * input is judged after the validation delay. Blank text clears the suggestions.
     */
    fun onLocationInputTextChanged(text: String) {
        mutableViewState.updateAndSave {
            copy(locationInputValue = LocationInputValue.Text(text), showInvalidInputError = false)
        }
        // Cancelling both jobs restarts the timers: typing "Hel" with keys under 300 ms apart
        // searches only "Hel", 300 ms after the last key, and validates 2000 ms after it.
        debounceJob?.cancel()
        validationJob?.cancel()
        if (text.isBlank()) {
            mutableViewState.updateAndSave { copy(subrowItems = emptySet()) }
        } else {
            debounceJob = viewModelScope.launch { setApartmentLocationsWithDebounce(text) }
            validationJob = viewModelScope.launch { validateInput() }
        }
    }

    /**
     * The picked location replaces the typed text and becomes the search's only location.
     */
    fun onSubrowItemClicked(item: InclusiveTextLocationUiModel) {
        debounceJob?.cancel()
        validationJob?.cancel()
        // Replaces any earlier search locations with the single picked one.
        searchParamsState.setInclusiveLocations(listOf(item.toTextInclusiveLocation()))
        mutableViewState.updateAndSave {
            copy(
                locationInputValue = LocationInputValue.SuggestedLocation(item),
                subrowItems = emptySet(),
                showInvalidInputError = false,
            )
        }
        mutableLastLocation.value = ApartmentLocationOnboardingViewAction.ClearFocus
    }

    fun onViewActionHandled() {
        mutableLastLocation.value = null
    }

    private suspend fun setApartmentLocationsWithDebounce(searchText: String) {
        delay(SEARCH_DELAY_MILLIS)
        when (val result = getApartmentLocationsUseCase.getApartmentLocations(searchString = searchText)) {
            is DataResult.Success -> {
                val subrowItems = result.data
                val locationInputValue =
                    mutableViewState.value.locationInputValue as? LocationInputValue.Text
                // Results are dropped if the input has meanwhile become a picked suggestion or
                // blank text, so stale rows do not reappear.
                if (locationInputValue?.text.isNullOrBlank()) return

                // Rows are built from the current search locations, the typed length and the
                // fetched matches.
                mutableViewState.updateAndSave { copy(
                        subrowItems = getSearchFieldSubrowsUseCase.buildSearchFieldSubrows(
                            locations = searchParamsState.currentParams().inclusiveLocations,
                            searchLength = searchText.length,
                            locationSearches = subrowItems,
                        ),
                    ) }
            }
            is DataResult.Failure -> {
                // Cancels the pending validation so the invalid-input error cannot appear after a
                // failed search.
                validationJob?.cancel()
                mutableViewState.updateAndSave { copy(showInvalidInputError = false) }
            }
        }
    }

    private suspend fun validateInput() {
        delay(VALIDATION_DELAY_MILLIS)
        val locationInputValue = mutableViewState.value.locationInputValue as? LocationInputValue.Text
        locationInputValue?.let { text ->
            mutableViewState.updateAndSave {
                // The error shows only when the text is still non-empty after 2000 ms and no
                // suggestion rows exist, for example when no search result has filled them.
                copy(
                    showInvalidInputError = text.text.isNotEmpty() && mutableViewState.value.immutableSubrowItems.isEmpty(),
                )
            }
        }
    }

    // Applies the change and persists the new state only when it differs from the current one.
    private inline fun MutableStateFlow<LocationViewState>.updateAndSave(
        transform: LocationViewState.() -> LocationViewState,
    ) {
        // The transform runs once to compare and again inside update, so it must have no side
        // effects; an unchanged state writes nothing to the SavedStateHandle.
        val newState = value.transform()
        if (value != newState) {
            update { it.transform() }
            // Saves the value read after update, that is, the state just applied.
            savedStateHandle[SAVED_STATE_VIEW_STATE] = value
        }
    }

    companion object {
        /**
         * Validation waits much longer than the search, giving a search time to fill rows before
         * the error is judged.
         */
        private const val VALIDATION_DELAY_MILLIS = 2000L
        private const val SEARCH_DELAY_MILLIS = 300L
        private const val SAVED_STATE_VIEW_STATE = "viewState"
    }
}
