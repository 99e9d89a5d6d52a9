/*
 * Sends the new minimum lot area text, together with the stored maximum, to lot-area validation,
 * then stores the parsed minimum through setMinLotArea.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

/**
 * Validates and stores the minimum property lot area text.
 */
internal class MinPropertyLotAreaChangeFunction(
    private val viewModel: ApartmentSearchFormViewModel
) : Function1<String, Unit> {
    override fun invoke(minLotSize: String) {
        viewModel.searchParamsState.let {
            // Validation takes both bounds as text, so the stored maximum is converted back with
            // toStringOrEmpty.
            val maxLotSize = it.currentParams().maxLotSize.toStringOrEmpty()
            viewModel.validatedFormFieldsStateUseCase.validatePropertyLotArea(
                viewStateFlow = viewModel.viewStateFlow,
                minPropertyLotArea = minLotSize,
                maxPropertyLotArea = maxLotSize,
                coroutineScope = viewModel.viewModelScope,
                savedStateHandle = viewModel.savedStateHandle,
            )
            // The value is stored through a dedicated setter rather than through copy and update.
            it.setMinLotArea(minLotSize.parseIntOrNegative())
        }
    }
}
