package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormViewAction

/**
 * Invoked when the user clicks back button on the app bar in the search form screen
 */
internal class BackButtonClickFunction(private val viewModel: ApartmentSearchFormViewModel) :
    () -> Unit {
    override fun invoke() {
        // Restores the previous params on first load or when loaded; otherwise the list config is
        // reset entirely before going back.
        if (viewModel.isFirstLoad || viewModel.isLoaded) {
            viewModel.searchParams?.let(viewModel.listConfigState::setSearchParams)
        } else {
            viewModel.listConfigState.reset()
        }

        viewModel.viewActionFlow.value = ApartmentSearchFormViewAction.MoveBack
    }
}
