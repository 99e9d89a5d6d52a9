/*
 * Handles maximum price input: it is validated together with the current minimum price, and then
 * its parsed value is stored with setMaxPrice.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMaxPriceTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(maxPrice: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            val minPrice = paramsState.currentParams().minPrice.toStringOrEmpty()
            validatedFormFieldsStateUseCase.validatePrice(
                viewStateFlow = viewStateFlow,
                minPrice = minPrice,
                maxPrice = maxPrice,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            // The params are written whether or not validation found a problem, because nothing
            // here checks its outcome.
            paramsState.setMaxPrice(maxPrice.parseIntOrNegative())
        }
    }
}
