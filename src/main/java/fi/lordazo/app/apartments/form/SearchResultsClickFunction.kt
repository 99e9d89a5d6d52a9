/*
 * The search results button leads to a place chosen from the view model's load flags. A loaded
 * form just moves back. Otherwise the list is set to refresh as an unsaved search. On first load
 * it is marked as loading and moves back; in any other case it opens results as a normal search,
 * with filter and sort reset.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction

/**
 * Invoked when the user clicks search results button in the search form screen
 * to get to search results screen
 */
internal class SearchResultsClickFunction(private val viewModel: ApartmentSearchFormViewModel) :
    () -> Unit {
    override fun invoke() {

        // The early return skips the refresh flags and the search results click tracking.
        if (viewModel.isLoaded) {
            viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.MoveBack
            return
        }

        viewModel.listConfigState.forceRefresh = true
        viewModel.listConfigState.isPreviousSearchSaved = false

        if (viewModel.isFirstLoad) {
            viewModel.listConfigState.isLoading.value = true

            viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.MoveBack
        } else {
            viewModel.listConfigState.searchType = ApartmentSearchType.NORMAL_SEARCH
            viewModel.listConfigState.resetFilterAndSort()

            viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.ShowSearchResultsScreen
        }

        viewModel.eventSender.trackSearchResultsClick()
    }

}
