/*
 * Reacts to maximum lot area edits by checking the typed maximum against the stored minimum lot
 * size, then saving the parsed number through setMaxLotArea.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMaxLotAreaTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(maxLotArea: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            val minLotArea = paramsState.currentParams().minLotSize.toStringOrEmpty()
            // The raw text is validated, not the parsed number, so input that does not parse is
            // still judged here.
            validatedFormFieldsStateUseCase.validateLotArea(
                viewStateFlow = viewStateFlow,
                minLotArea = minLotArea,
                maxLotArea = maxLotArea,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            paramsState.setMaxLotArea(maxLotArea.parseIntOrNegative())
        }
    }
}
