package fi.lordazo.app.onboarding.apartments.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.onboarding.apartments.usecase.GetApartmentSearchCountTextUseCase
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
    private var searchJob: Job? = null

    /**
     * Starts from the state saved under "viewState", so a recreated screen keeps the fetched
     * count.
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
     * Each call cancels the pending job, so only the last call within the delay writes a result. A
     * delay of 0 fetches at once.
     */
    public fun getSearchResultCount(delayMs: Long) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(delayMs)
            val newState = mutableViewState.value.copy(
                numberOfListingsText = searchCountUseCase(
                    params = searchParamsState.currentParams(),
                ),
            )
            // Skip the update and the saved state when nothing changed
            if (mutableViewState.value != newState) {
                mutableViewState.update {
                    it.copy(
                        numberOfListingsText = searchCountUseCase(
                            params = searchParamsState.currentParams(),
                        ),
                    )
                }

                // Written after the update so the saved copy matches the emitted state.
                savedState["viewState"] = mutableViewState.value
            }
        }
    }

    public companion object
}
