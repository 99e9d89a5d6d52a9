/*
 * Copies the two load flags onto the form view model and, when loaded, sets the search button
 * title in the view state, saving the view state under "viewState" only if it changed.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.coroutines.flow.update

internal suspend fun applyLoadState(
    viewModel: ApartmentSearchFormViewModel,
    isLoaded: Boolean,
    isFirstLoad: Boolean
) {
    viewModel.isLoaded = isLoaded
    viewModel.isFirstLoad = isFirstLoad
    if (isLoaded) {
        val viewStateFlow = viewModel.viewStateFlow
        // This copy exists only to compare against the current value; the flow receives the same
        // change below.
        val newViewState = viewStateFlow.value.copy(
            searchButtonTitle = TextValueUiModel(2131886926)
        )
        // Update and store the view state only when it actually changes
        if (viewStateFlow.value != newViewState) {
            viewStateFlow.update { current ->
                current.copy(
                    searchButtonTitle = TextValueUiModel(2131886926)
                )
            }
            viewModel.savedStateHandle["viewState"] = viewStateFlow.value
        }
    }
}
