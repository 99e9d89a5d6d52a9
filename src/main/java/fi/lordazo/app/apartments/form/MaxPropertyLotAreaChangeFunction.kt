/*
 * Sends the new maximum lot area text, together with the stored minimum, to lot-area validation,
 * then stores the parsed maximum through setMaxLotArea.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

/**
 * Validates and stores the maximum property lot area text.
 */
internal class MaxPropertyLotAreaChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<String, Unit> {
    override fun invoke(maxLotSize: String) {
        viewModel.searchParamsState.let {
            // Validation takes both bounds as text, so the stored minimum is converted back with
            // toStringOrEmpty.
            val minLotSize = it.currentParams().minLotSize.toStringOrEmpty()
            viewModel.validatedFormFieldsStateUseCase.validatePropertyLotArea(
                viewStateFlow = viewModel.viewStateFlow,
                minPropertyLotArea = minLotSize,
                maxPropertyLotArea = maxLotSize,
                coroutineScope = viewModel.viewModelScope,
                savedStateHandle = viewModel.savedStateHandle,
            )
            // The value is stored through a dedicated setter rather than through copy and update.
            it.setMaxLotArea(maxLotSize.parseIntOrNegative())
        }
    }
}
