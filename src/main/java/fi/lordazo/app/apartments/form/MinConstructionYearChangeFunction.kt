/*
 * Sends the new minimum year text, together with the stored maximum, to construction-year
 * validation, then stores the parsed minimum in the search params.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

/**
 * Validates and stores the minimum construction year text.
 */
internal class MinConstructionYearChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<String, Unit> {
    override fun invoke(minYear: String) {
        viewModel.searchParamsState.let {
            // Validation takes both bounds as text, so the stored maximum is converted back with
            // toStringOrEmpty.
            val maxYear = it.currentParams().maxConstructionYear.toStringOrEmpty()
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
                it.currentParams().copy(minConstructionYear = minYear.parseIntOrNegative())
            )
        }
    }
}
