/*
 * Handles minimum lot area edits: the new text is validated against the stored maximum lot size,
 * and the parsed value is then saved through setMinLotArea.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMinLotAreaTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(minLotArea: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            // The stored maximum is turned back into text so that the validator compares two
            // strings.
            val maxLotArea = paramsState.currentParams().maxLotSize.toStringOrEmpty()
            validatedFormFieldsStateUseCase.validateLotArea(
                viewStateFlow = viewStateFlow,
                minLotArea = minLotArea,
                maxLotArea = maxLotArea,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            paramsState.setMinLotArea(minLotArea.parseIntOrNegative())
        }
    }
}
