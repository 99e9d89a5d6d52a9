/*
 * Handles minimum rent edits: the new value is validated together with the stored maximum rent,
 * and then its parsed form is written into minRent.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope

class OnMinRentPriceTextChange(
    private val viewModel: ApartmentSearchFormViewModel
): (String) -> Unit {

    override fun invoke(minRent: String) {
        viewModel.apply {
            val paramsState = searchParamsState
            val maxRent = paramsState.currentParams().maxRent.toStringOrEmpty()
            // Validation is called with the raw strings, the view state flow, the view model scope
            // and the saved state handle.
            validatedFormFieldsStateUseCase.validateRentPrice(
                viewStateFlow = viewStateFlow,
                minRentPrice = minRent,
                maxRentPrice = maxRent,
                coroutineScope = viewModelScope,
                savedStateHandle = savedStateHandle
            )
            // Only minRent differs in the copied params; the rest are carried over unchanged.
            paramsState.update(paramsState.currentParams().copy(
                    minRent = minRent.parseIntOrNegative()
                )
            )
        }
    }
}
