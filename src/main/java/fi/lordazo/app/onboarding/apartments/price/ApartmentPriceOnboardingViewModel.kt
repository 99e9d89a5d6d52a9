/*
 * Keeps the price onboarding state: the text the user typed, the parsed highest price and a
 * listing count text. Each edit writes the price into the shared search params, then either
 * schedules a delayed count request or clears the count. Count requests run in viewModelScope one
 * at a time, because each new request cancels the previous one. After each change the state is
 * stored under "viewState" in SavedStateHandle, and it is read back on creation.
 */
package fi.lordazo.app.onboarding.apartments.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.usecase.GetApartmentSearchCountTextUseCase
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.ui.compose.screens.onboarding.apartments.price.ApartmentPriceOnboardingViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public class ApartmentPriceOnboardingViewModel @Inject constructor(
    public val searchParamsState: ApartmentSearchParamsState,
    private val searchCountUseCase: GetApartmentSearchCountTextUseCase,
    private val savedState: SavedStateHandle,
    eventSender: OnboardingEventSenderImpl,
) : ViewModel(), ApartmentPriceOnboardingViewListener {
    /**
     * The pending count request, kept so the next request or a cleared price can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Restores the state saved under "viewState", or starts from defaults when nothing was saved.
     */
    private val mutableViewState = MutableStateFlow(
        savedState.get<ApartmentPriceOnboardingViewState>("viewState")
            ?: ApartmentPriceOnboardingViewState(),
    )

    public val viewState: StateFlow<ApartmentPriceOnboardingViewState> = mutableViewState

    init {
        eventSender.trackOnboardingApartmentPriceOpened()
    }

    /**
     * A whole non-negative number becomes the highest price (the highest rent for a rent search);
     * other text clears it and the count.
     */
    public fun onPriceTextChanged(text: String) {
        // For example "1200" gives 1200, while "-5", "12.5" and "" all give null.
        val maxPrice = text.toIntOrNull()?.takeIf { it >= 0 }
        updateViewState { it.copy(priceInputText = text, maxPrice = maxPrice) }
        when (searchParamsState.currentParams().searchType) {
            // Without a valid price, -1 is written to the params.
            SearchType.Rent -> searchParamsState.setMaxRent(maxPrice ?: -1)
            SearchType.Sell -> searchParamsState.setMaxPrice(maxPrice ?: -1)
        }
        if (maxPrice != null) {
            // Waits 500 ms so fast typing counts only the final text.
            getSearchResultCount(500)
        } else {
            // Cancelling first stops a pending request from filling in a count after it was
            // cleared.
            searchJob?.cancel()
            updateViewState { it.copy(numberOfListingsText = null) }
        }
    }

    /** Applies [transform] to the view state and saves the result when it changes the state. */
    private inline fun updateViewState(
        transform: (ApartmentPriceOnboardingViewState) -> ApartmentPriceOnboardingViewState
    ) {
        // transform runs once for this check and again inside update, so it must have no side
        // effects; an unchanged state is neither emitted nor saved.
        if (mutableViewState.value == transform(mutableViewState.value)) return
        mutableViewState.update(transform)
        savedState["viewState"] = mutableViewState.value
    }

    /**
     * Cancels any pending request, waits delayMs, then builds the count text from the current
     * search params; the screen passes 0 and price edits pass 500.
     */
    public fun getSearchResultCount(delayMs: Long) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(delayMs)
            val newState = mutableViewState.value.copy(
                numberOfListingsText = searchCountUseCase.getSearchCountText(
                    searchParams = searchParamsState.currentParams(),
                ),
            )
            // Skip the update and the saved state when nothing changed
            if (mutableViewState.value != newState) {
                // update copies from the state as it is now, so text typed while the count was
                // loading is kept.
                mutableViewState.update {
                    it.copy(
                        numberOfListingsText = searchCountUseCase.getSearchCountText(
                            searchParams = searchParamsState.currentParams(),
                        ),
                    )
                }

                savedState["viewState"] = mutableViewState.value
            }
        }
    }

    public companion object
}
