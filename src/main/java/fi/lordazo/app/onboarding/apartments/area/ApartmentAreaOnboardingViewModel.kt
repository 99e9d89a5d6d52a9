/*
 * Turns the user's minimum-area input into search parameters and a listing-count text for the area
 * onboarding step. Each text or unit change validates the input, writes the size into the shared
 * search params as either lot size or floor size depending on listing type, and then refetches the
 * count or clears it. The view state lives in a StateFlow that is copied into SavedStateHandle on
 * each change, so it can be restored when the view model is recreated. Count fetches share one job
 * slot, so a newer request cancels an older one.
 */
package fi.lordazo.app.onboarding.apartments.area

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.usecase.GetApartmentSearchCountTextUseCase
import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentAreaOnboardingEventSender
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.ui.compose.screens.onboarding.apartments.area.ApartmentAreaOnboardingViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ApartmentAreaOnboardingViewModel @Inject constructor(
    val searchParamsState: ApartmentSearchParamsState,
    private val apartmentSearchCountUseCase: GetApartmentSearchCountTextUseCase,
    @VisibleForTesting
    val savedStateHandle: SavedStateHandle,
    eventSender: OnboardingEventSenderImpl
) : ViewModel(),
    ApartmentAreaOnboardingViewListener {

    /**
     * This is read fresh on each access, so applyAreaText always follows the current listing type.
     */
    private val listingType: ListingType
        get() = searchParamsState.currentParams().listingType

    /**
     * Restores the state written under the same key by updateViewState, or falls back to the
     * default state.
     */
    @VisibleForTesting
    val viewStateFlow: MutableStateFlow<ApartmentAreaOnboardingViewState> = MutableStateFlow(
        savedStateHandle.get<ApartmentAreaOnboardingViewState>("viewState") ?: getDefaultState()
    )

    val viewState: StateFlow<ApartmentAreaOnboardingViewState> = viewStateFlow

    internal lateinit var analyticsSender: ApartmentAreaOnboardingEventSender

    private var searchJob: Job? = null

    init {
        eventSender.trackOnboardingApartmentAreaOpened()
    }

    /**
     * Each keystroke cancels the pending fetch and waits 500 ms, so only the last text in a burst
     * queries the count.
     */
    fun onAreaTextChanged(text: String) {
        updateViewState { it.copy(areaInputText = text) }
        applyAreaText(text)
        if (isValidAreaText(text)) {
            getSearchResultCount(500)
        } else {
            updateViewState { it.copy(numberOfListingsText = null) }
        }
    }

    fun onAreaUnitChanged() {
        updateViewState { it.copy(areaInSquareMeters = !it.areaInSquareMeters) }
        // The same text is reinterpreted in the new unit, so "2" becomes 2 m² or 20000 m².
        applyAreaText(viewStateFlow.value.areaInputText)
        if (isValidAreaText(viewStateFlow.value.areaInputText)) {
            getSearchResultCount(0)
        } else {
            updateViewState { it.copy(numberOfListingsText = null) }
        }
    }

    @VisibleForTesting
    fun getSearchResultCount(delayInMs: Long) {
        // Cancelling first keeps an older, slower fetch from overwriting a newer count.
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            delay(delayInMs)
            updateViewState {
                it.copy(
                    numberOfListingsText = apartmentSearchCountUseCase.getSearchCountText(
                        searchParamsState.currentParams()
                    )
                )
            }
        }
    }

    @VisibleForTesting
    fun isValidAreaText(text: String): Boolean {
        // Square meters need at least 1, while hectares accept any positive value such as 0.5.
        // Empty or non-numeric text fails both.
        return if (viewStateFlow.value.areaInSquareMeters) {
            val m2 = text.toDoubleOrNull()
            m2 != null && m2 >= 1.0
        } else {
            val ha = text.toDoubleOrNull()
            ha != null && ha > 0
        }
    }

    @VisibleForTesting
    fun applyAreaText(text: String) {
        if (isValidAreaText(text)) {
            var size = text.toDouble()
            // Hectares are stored as square meters
            if (!viewStateFlow.value.areaInSquareMeters) size *= 10000
            // Fractions are truncated, so 12.9 m² becomes 12 and 2.5 ha becomes 25000. A result
            // under 1 m², such as 0.00005 ha (0.5 m²), becomes the same -1 that invalid input
            // writes.
            val sizeAsInt = if (size >= 1.0) size.toInt() else -1
            // Only one size field is set at a time, and the other is reset to -1 so no stale value
            // from another listing type remains.
            when (listingType) {
                ListingType.Lot -> {
                    searchParamsState.setLotSize(sizeAsInt)
                    searchParamsState.setSize(-1)
                }

                else -> {
                    searchParamsState.setLotSize(-1)
                    searchParamsState.setSize(sizeAsInt)
                }
            }
            updateViewState { it.copy(minArea = sizeAsInt) }
        } else {
            searchParamsState.setLotSize(-1)
            searchParamsState.setSize(-1)
            updateViewState { it.copy(minArea = null) }
        }
    }

    /** Applies [transform] to the view state and saves the result when it changes the state. */
    private inline fun updateViewState(
        transform: (ApartmentAreaOnboardingViewState) -> ApartmentAreaOnboardingViewState
    ) {
        // transform runs here for the comparison and again inside update, so it is evaluated twice
        // whenever it changes the state.
        if (viewStateFlow.value == transform(viewStateFlow.value)) return
        viewStateFlow.update(transform)
        // The whole state object is stored, so it must be a type that SavedStateHandle can save.
        savedStateHandle["viewState"] = viewStateFlow.value
    }

    private fun getDefaultState(): ApartmentAreaOnboardingViewState {
        return ApartmentAreaOnboardingViewState()
    }
}
