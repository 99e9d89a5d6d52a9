/*
 * Holds the search type and listing type picks for the type onboarding step. Each click writes the
 * domain value into the shared search params and toggles the pick in the view state, so clicking
 * the chosen entry clears it. Changed state is stored under "viewState" in SavedStateHandle and
 * restored on creation.
 */
package fi.lordazo.app.onboarding.apartments.type

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.screens.onboarding.apartments.type.ApartmentTypeOnboardingViewState
import fi.lordazo.ui.mapper.apartments.search.form.toDomainListingType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
public class ApartmentTypeOnboardingViewModel @Inject constructor(
    public val savedState: SavedStateHandle,
    public val searchParamsState: ApartmentSearchParamsState,
    eventSender: OnboardingEventSenderImpl,
) : ViewModel() {
    /**
     * Starts with neither type chosen when nothing was saved.
     */
    public val mutableViewState: MutableStateFlow<ApartmentTypeOnboardingViewState> = MutableStateFlow(
        savedState.get<ApartmentTypeOnboardingViewState>("viewState")
            ?: ApartmentTypeOnboardingViewState(null, null),
    )
    public val viewState: StateFlow<ApartmentTypeOnboardingViewState> = mutableViewState

    init {
        eventSender.trackOnboardingApartmentTypeOpened()
    }

    /**
     * The params take the clicked type even when the click clears the pick in the view state.
     */
    public fun onApartmentSearchTypeClicked(type: SearchTypeUiModel) {
        // First entry maps to a sale search, second to a rent search
        searchParamsState.setSearchType(
            when (type.ordinal) {
                0 -> SearchType.Sell
                1 -> SearchType.Rent
                else -> throw NoWhenBranchMatchedException()
            },
        )
        val current = mutableViewState.value
        // Toggle: clicking the chosen entry gives null, and clicking any other entry selects it.
        val newState = current.copy(searchType = if (current.searchType == type) null else type)
        if (mutableViewState.value != newState) {
            // update applies the toggle again to the latest state before that state is saved.
            mutableViewState.update { state ->
                state.copy(searchType = if (state.searchType == type) null else type)
            }
            savedState["viewState"] = mutableViewState.value
        }
    }

    public fun onApartmentListingTypeClicked(type: ListingTypeUiModel) {
        searchParamsState.setListingType(type.toDomainListingType())
        val current = mutableViewState.value
        // Same toggle as for the search type.
        val newState = current.copy(listingType = if (current.listingType == type) null else type)
        if (mutableViewState.value != newState) {
            mutableViewState.update { state ->
                state.copy(listingType = if (state.listingType == type) null else type)
            }
            savedState["viewState"] = mutableViewState.value
        }
    }
}
