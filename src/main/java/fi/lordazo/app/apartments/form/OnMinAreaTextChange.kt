/*
 * Handles minimum area edits, the counterpart of the maximum area handler: validation pairs the
 * new minimum with the stored maxSize, and setMinArea stores the parsed value.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMinAreaTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(minArea: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            // maxSize is read before the update, which changes only the minimum.
            val maxArea = paramsState.currentParams().maxSize.toStringOrEmpty()
            validatedFormFieldsStateUseCase.validateArea(
                viewStateFlow = viewStateFlow,
                minArea = minArea,
                maxArea = maxArea,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            paramsState.setMinArea(minArea.parseIntOrNegative())
        }
    }
}
