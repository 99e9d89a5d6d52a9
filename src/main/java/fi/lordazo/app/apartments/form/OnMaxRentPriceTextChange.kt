/*
 * Processes maximum rent edits: the text is checked against the stored minimum rent, and then the
 * parsed amount is saved with setMaxRent.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMaxRentPriceTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(maxRent: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            val minRent = paramsState.currentParams().minRent.toStringOrEmpty()
            // Rent gets its own validator, validateRentPrice, with min and max passed as strings
            // by name.
            validatedFormFieldsStateUseCase.validateRentPrice(
                viewStateFlow = viewStateFlow,
                minRentPrice = minRent,
                maxRentPrice = maxRent,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            paramsState.setMaxRent(maxRent.parseIntOrNegative())
        }
    }
}
