/*
 * Handles minimum price edits: the typed text is validated against the stored maximum price, and
 * the parsed number then replaces minPrice in the search params.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMinPriceTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(minPrice: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            // The maximum is read from the params as they were before this edit.
            val maxPrice = paramsState.currentParams().maxPrice.toStringOrEmpty()
            validatedFormFieldsStateUseCase.validatePrice(
                viewStateFlow = viewStateFlow,
                minPrice = minPrice,
                maxPrice = maxPrice,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            // copy replaces minPrice alone and keeps every other field of the current params.
            paramsState.update(paramsState.currentParams().copy(
                    minPrice = minPrice.parseIntOrNegative()
                )
            )
        }
    }
}
