/*
 * Handles edits to the maximum area field: the typed text is validated against the stored minimum
 * size, and the parsed value is then written into the search params.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMaxAreaTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(maxArea: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            // The minimum is turned back into text so that both bounds reach the validator as
            // strings.
            val minArea = paramsState.currentParams().minSize.toStringOrEmpty()
            validatedFormFieldsStateUseCase.validateArea(
                viewStateFlow = viewStateFlow,
                minArea = minArea,
                maxArea = maxArea,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            // Only maxSize changes; copy carries every other param over from the current snapshot.
            paramsState.update(paramsState.currentParams().copy(
                    maxSize = maxArea.parseIntOrNegative()
                )
            )
        }
    }
}
