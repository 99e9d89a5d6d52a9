package fi.lordazo.app.onboarding.apartments.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.form.util.usecase.GetApartmentLocationsUseCase
import fi.lordazo.app.apartments.form.util.usecase.GetSearchFieldSubrowsUseCase
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.location.model.LastLocationResult
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentLocationOnboardingEventSender
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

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
     * Restores the state saved before process death, or starts from an empty state when nothing
     * was stored.
     */
    private val mutableViewState = MutableStateFlow(
        savedStateHandle.get<LocationViewState>(SAVED_STATE_VIEW_STATE) ?: LocationViewState(),
    )
    val viewState: StateFlow<LocationViewState> = mutableViewState

    private var debounceJob: Job? = null
    private var validationJob: Job? = null

    private val mutableLastLocation = MutableStateFlow<LastLocationResult?>(null)
    val lastLocation: StateFlow<LastLocationResult?> = mutableLastLocation.asStateFlow()

    init {
        eventSender.trackOnboardingApartmentLocationOpened()
    }

    private suspend fun setApartmentLocationsWithDebounce(searchText: String) {
        // The wait comes before the query, so cancelling this coroutine within 300 ms skips the
        // request entirely.
        delay(SEARCH_DELAY_MILLIS)
        when (val result = getApartmentLocationsUseCase.getApartmentLocations(searchText = searchText)) {
            is DataResult.Success -> {
                val subrowItems = result.data
                val locationInputValue =
                    mutableViewState.value.locationInputValue as? LocationInputValue.Text
                // Results that arrive after the field is blanked or no longer holds text are
                // dropped, so stale suggestions never reappear.
                if (locationInputValue?.text.isNullOrBlank()) return

                mutableViewState.updateAndSave { copy(
                        subrowItems = getSearchFieldSubrowsUseCase.buildSearchFieldSubrows(
                            locations = searchParamsState.params.inclusiveLocations,
                            count = searchText.length,
                            subrowItems = subrowItems,
                        ).toPersistentList(),
                    ) }
            }
            is DataResult.Failure -> {
            }
        }
    }

    private suspend fun validateInput() {
        // Waits 2000 ms, well past the 300 ms search delay, so suggestions normally arrive before
        // an empty list is judged an error.
        delay(VALIDATION_DELAY_MILLIS)
        val locationInputValue = mutableViewState.value.locationInputValue as? LocationInputValue.Text
        locationInputValue?.let { text ->
            mutableViewState.updateAndSave {
                copy(
                    showError = text.text.isNotEmpty() && mutableViewState.value.immutableSubrowItems.isEmpty(),
                )
            }
        }
    }

    // Applies the change and persists the new state only when it differs from the current one.
    private inline fun MutableStateFlow<LocationViewState>.updateAndSave(
        transform: LocationViewState.() -> LocationViewState,
    ) {
        // The transform runs here for the comparison and again inside update, so it must have no
        // side effects.
        val newState = value.transform()
        if (value != newState) {
            update { it.transform() }
            // Saved after the update, so the handle holds the state just written.
            savedStateHandle[SAVED_STATE_VIEW_STATE] = value
        }
    }

    companion object {
        private const val VALIDATION_DELAY_MILLIS = 2000L
        private const val SEARCH_DELAY_MILLIS = 300L
        private const val SAVED_STATE_VIEW_STATE = "viewState"
    }
}
