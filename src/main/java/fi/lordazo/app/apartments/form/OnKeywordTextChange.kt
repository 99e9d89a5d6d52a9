/*
 * Keeps the keyword text being typed in the view state without touching the search params. Any
 * change is also written to the saved state handle under "viewState" along with the rest of the
 * view state.
 */
package fi.lordazo.app.apartments.form

import kotlinx.coroutines.flow.update

internal class OnKeywordTextChange(
    private val viewModel: ApartmentSearchFormViewModel
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        val viewStateFlow = viewModel.viewStateFlow
        val newViewState = viewStateFlow.value.copy(currentKeywordText = keyword)
        // Update and store the view state only when it actually changes
        if (viewStateFlow.value != newViewState) {
            viewStateFlow.update { current ->
                current.copy(currentKeywordText = keyword)
            }
            viewModel.savedStateHandle["viewState"] = viewStateFlow.value
        }
    }
}
