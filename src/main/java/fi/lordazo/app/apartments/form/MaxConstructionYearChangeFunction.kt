/*
 * Sends the new maximum year text, together with the stored minimum, to construction-year
 * validation, then stores the parsed maximum in the search params.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

/**
 * Validates and stores the maximum construction year text.
 */
internal class MaxConstructionYearChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<String, Unit> {
    override fun invoke(maxYear: String) {
        viewModel.searchParamsState.let {
            // Validation takes both bounds as text, so the stored minimum is converted back with
            // toStringOrEmpty.
            val minYear = it.currentParams().minConstructionYear.toStringOrEmpty()
            viewModel.validatedFormFieldsStateUseCase.validateConstructionYear(
                viewStateFlow = viewModel.viewStateFlow,
                minConstructionYear = minYear,
                maxConstructionYear = maxYear,
                coroutineScope = viewModel.viewModelScope,
                savedStateHandle = viewModel.savedStateHandle,
            )
            // The raw text is what gets validated, while the params keep only its
            // parseIntOrNegative result.
            it.update(
                it.currentParams().copy(maxConstructionYear = maxYear.parseIntOrNegative())
            )
        }
    }
}
