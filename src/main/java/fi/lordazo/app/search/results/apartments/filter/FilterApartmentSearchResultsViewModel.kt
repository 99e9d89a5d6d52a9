/*
 * Offers the apartment search filters as a list, marks the one the shared list config currently
 * holds, and writes the user's pick back into that config. Items and selection are computed once
 * at construction into a state flow. A click sets the config's filter state and then sends a
 * one-off MoveBack action through a channel that the screen collects.
 */
package fi.lordazo.app.search.results.apartments.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.search.results.filter.FilterApartmentSearchResultsEventSenderImpl
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsViewAction
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsViewState
import fi.lordazo.app.search.results.apartments.filter.util.model.ApartmentFilterPresentationModel
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.domain.analytics.event.senders.search.results.filter.FilterApartmentSearchResultsEventSender
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class FilterApartmentSearchResultsViewModel @Inject constructor(
    val apartmentListConfigState: ApartmentListConfigState,
    private val loginStateProvider: LoginStateProvider,
    private val favoritesState: FavoritesState,
    eventSender: FilterApartmentSearchResultsEventSenderImpl
) : ViewModel() {
    val eventSender: FilterApartmentSearchResultsEventSender = eventSender

    /**
     * Built once in Filter.values() order, with id set to the filter's value, which onItemClicked
     * later maps back to the Filter. Disabled is evaluated only here, so a later login or logout
     * does not refresh it.
     */
    private val filterItems: List<FilterItem> = Filter.values().map { filter ->
        FilterItem(
            id = filter.value,
            titleRes = when (filter) {
                Filter.NONE -> ApartmentFilterPresentationModel.NONE
                Filter.ONLY_FAVORITES -> ApartmentFilterPresentationModel.ONLY_FAVORITES
                Filter.VIEWING_TODAY -> ApartmentFilterPresentationModel.VIEWING_TODAY
                Filter.VIEWING_WITHIN_WEEK -> ApartmentFilterPresentationModel.VIEWING_WITHIN_WEEK
                Filter.PUBLISHED_LAST_24H -> ApartmentFilterPresentationModel.PUBLISHED_LAST_24H
                Filter.PUBLISHED_LAST_WEEK -> ApartmentFilterPresentationModel.PUBLISHED_LAST_WEEK
            }.titleRes,
            // The favorites filter is unavailable when logged out or for notification searches
            disabled = filter == Filter.ONLY_FAVORITES
                    && (!loginStateProvider.isLoggedIn()
                    || apartmentListConfigState.searchType == ApartmentSearchType.NOTIFICATION)
        )
    }

    /**
     * Seeded once at construction; a click closes the screen, so it is not changed afterwards.
     */
    private val mutableViewState: MutableStateFlow<FilterApartmentSearchResultsViewState> =
        MutableStateFlow(
            FilterApartmentSearchResultsViewState(
                items = filterItems,
                selectedItem = filterItems.firstOrNull {
                    // Matches on the current filter's value; if no item has that id, the first
                    // item becomes the selected one.
                    it.id == apartmentListConfigState.filterState.value.value
                } ?: filterItems.first()
            )
        )
    val viewState = mutableViewState.asStateFlow()

    /**
     * The default capacity is rendezvous, so send suspends until the screen collects, and
     * receiveAsFlow hands each action to a single collector.
     */
    private val viewActions = Channel<FilterApartmentSearchResultsViewAction>()
    val viewActionFlow = viewActions.receiveAsFlow()

    fun onItemClicked(item: FilterItem) = viewModelScope.launch {
        // Picks the first Filter whose value equals the item id and throws if none does. The
        // filter is stored before MoveBack is sent, so config observers already see it when the
        // screen leaves.
        apartmentListConfigState.filterState.value = Filter.entries.first { it.value == item.id }
        viewActions.send(FilterApartmentSearchResultsViewAction.MoveBack)
    }
}
