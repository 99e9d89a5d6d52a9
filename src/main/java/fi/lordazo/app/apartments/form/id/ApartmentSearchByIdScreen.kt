/*
 * Binds the id-search view to its view model: state is collected from the view model, and each
 * user callback becomes a view-model call or a SearchByIdViewAction. Tapping a subrow first saves
 * it to the previous-search history through the use case's repository, so later blank queries can
 * list it, and only then asks for its details.
 */
package fi.lordazo.app.apartments.form.id

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.domain.main.apartments.form.id.IdSearchPreviousItem
import fi.lordazo.ui.compose.screens.apartments.search.by.id.ApartmentSearchByIdView

@Composable
fun ApartmentSearchByIdScreen(viewModel: ApartmentIdSearchViewModel) {
    // Collected only while the lifecycle is at least STARTED, so each new state emission
    // recomposes the view.
    val state by viewModel.state.collectAsStateWithLifecycle()
    ApartmentSearchByIdView(
        viewState = state,
        onBackButtonClick = { viewModel.sendViewAction(SearchByIdViewAction.GoBack) },
        onApartmentIdTextChange = viewModel::onApartmentIdTextChange,
        onSubrowItemClick = {
            val saveSearchItem = IdSearchPreviousItem(id = it.id, title = it.title)
            viewModel.useCase.searchApartmentsRepository.saveIdSearchItem(saveSearchItem)
            viewModel.sendViewAction(SearchByIdViewAction.ShowApartmentDetails(it.id))
        },
        onSearchButtonClick = {
            with(viewModel.useCase.configState) {
                // Set before the action is sent, so the type is in place when it is handled; the
                // ids are those the search found for the number.
                searchType = ApartmentSearchType.ID_SEARCH
            }
            viewModel.sendViewAction(SearchByIdViewAction.ShowApartmentSearchResults)
        },
    )
}
