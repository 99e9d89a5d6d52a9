package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction

/**
 * Invoked when user clicks search by id in the search form screen
 */
internal class SearchByIdClickFunction(private val viewModel: ApartmentSearchFormViewModel) :
    () -> Unit {
    override fun invoke() {
        // Only sets a view action; no search params or list state change here.
        viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.ShowSearchByIdScreen
    }
}
