/*
 * Validates min/max pairs typed into the apartment search form and writes the resulting error data
 * into the form's view state. Each of the six validate methods parses its two strings and passes
 * them, with fixed bounds, to the injected validator's range check. It then either schedules the
 * errors to appear after a short delay or clears them at once. The caller supplies the state flow,
 * a coroutine scope and a SavedStateHandle on every call. The only state kept here is one pending
 * Job per field, and whenever a field's error data changes the whole model is also stored in the
 * SavedStateHandle under one key.
 */
package fi.lordazo.app.apartments.form.util.validator

import androidx.lifecycle.SavedStateHandle
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputsErrorsData
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Nothing is returned or emitted from here; results reach the UI only through the MutableStateFlow
 * the caller passes in. Cancellation only reaches Jobs started by this same instance, so
 * debouncing a field needs its calls to go through one instance.
 */
class GetValidatedFormFieldsStateUseCase @Inject constructor(
    private val formInputsValidator: ApartmentSearchFormInputsValidator,
) {
    /**
     * Pending delayed publish of price errors. It is null until the first invalid price input and
     * afterwards may point at a finished or cancelled Job, on which cancel() does nothing.
     */
    private var priceJob: Job? = null
    fun validatePrice(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minPrice: String,
        maxPrice: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        // Blank, non-numeric or out-of-Int text such as "", "12a" or "3000000000" becomes -1, so
        // such input is still passed to the range check instead of being dropped.
        val minPriceInt = minPrice.toIntOrNull() ?: INVALID_VALUE
        val maxPriceInt = maxPrice.toIntOrNull() ?: INVALID_VALUE
        // Both ends go in together with the allowed bounds 0 and MAX_RANGE_VALUE. Price, rent,
        // area and both lot areas all use these same bounds.
        val errors = formInputsValidator.internalValidator.validateRange(
            minPriceInt,
            maxPriceInt,
            MIN_RANGE_VALUE,
            MAX_RANGE_VALUE,
        )
        if (errors.hasErrors()) {
            // Cancelling before relaunching means each keystroke in a burst restarts the 300 ms
            // wait, so only the errors from the last input in the burst get written.
            priceJob?.cancel()
            priceJob = coroutineScope.launch {
                // If the Job is cancelled during this wait, nothing after it runs, so errors for
                // input the user has already changed never reach the state.
                delay(HANDLE_ERROR_DELAY)
                // Only touch the flow and the saved state when the errors actually change
                val updatedState = viewStateFlow.value.copy(priceErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            priceErrors = errors,
                        )
                    }
                    // The full model is saved after the update, so the stored snapshot holds the
                    // new errors along with the rest of the form state.
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            // Valid input also cancels any pending publish. Without this, a Job started for
            // earlier invalid input could still write its errors after the field had become valid.
            priceJob?.cancel()
            // Clearing runs synchronously with no delay, so errors vanish as soon as the pair
            // passes; a default-constructed errors object is what a passing pair writes.
            val updatedState = viewStateFlow.value.copy(priceErrors = ApartmentSearchFormInputsErrorsData())
            // When the errors are already cleared, both the flow and the saved state are left
            // untouched, so repeated valid input causes no emissions.
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        priceErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    /**
     * Rent keeps its own Job, so pending rent errors are never cancelled by price input, and the
     * reverse also holds.
     */
    private var rentPriceJob: Job? = null
    /**
     * Same sequence as validatePrice, but it reads the rent strings and writes rentErrors.
     */
    fun validateRentPrice(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minRentPrice: String,
        maxRentPrice: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        val minRentPriceInt = minRentPrice.toIntOrNull() ?: INVALID_VALUE
        val maxRentPriceInt = maxRentPrice.toIntOrNull() ?: INVALID_VALUE
        val errors = formInputsValidator.internalValidator.validateRange(
            minRentPriceInt,
            maxRentPriceInt,
            MIN_RANGE_VALUE,
            MAX_RANGE_VALUE,
        )
        if (errors.hasErrors()) {
            rentPriceJob?.cancel()
            rentPriceJob = coroutineScope.launch {
                delay(HANDLE_ERROR_DELAY)
                val updatedState = viewStateFlow.value.copy(rentErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            rentErrors = errors,
                        )
                    }
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            rentPriceJob?.cancel()
            val updatedState = viewStateFlow.value.copy(rentErrors = ApartmentSearchFormInputsErrorsData())
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        rentErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    /**
     * Kept apart from lotAreaJob and propertyLotAreaJob, so the three area fields debounce
     * independently of each other.
     */
    private var areaJob: Job? = null
    fun validateArea(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minArea: String,
        maxArea: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        val minAreaInt = minArea.toIntOrNull() ?: INVALID_VALUE
        val maxAreaInt = maxArea.toIntOrNull() ?: INVALID_VALUE
        val errors = formInputsValidator.internalValidator.validateRange(
            minAreaInt,
            maxAreaInt,
            MIN_RANGE_VALUE,
            MAX_RANGE_VALUE,
        )
        if (errors.hasErrors()) {
            areaJob?.cancel()
            areaJob = coroutineScope.launch {
                delay(HANDLE_ERROR_DELAY)
                val updatedState = viewStateFlow.value.copy(areaErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            areaErrors = errors,
                        )
                    }
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            areaJob?.cancel()
            val updatedState = viewStateFlow.value.copy(areaErrors = ApartmentSearchFormInputsErrorsData())
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        areaErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    private var lotAreaJob: Job? = null
    /**
     * Same sequence as validatePrice, writing lotAreaErrors.
     */
    fun validateLotArea(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minLotArea: String,
        maxLotArea: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        val minAreaInt = minLotArea.toIntOrNull() ?: INVALID_VALUE
        val maxAreaInt = maxLotArea.toIntOrNull() ?: INVALID_VALUE
        val errors = formInputsValidator.internalValidator.validateRange(
            minAreaInt,
            maxAreaInt,
            MIN_RANGE_VALUE,
            MAX_RANGE_VALUE,
        )
        if (errors.hasErrors()) {
            lotAreaJob?.cancel()
            lotAreaJob = coroutineScope.launch {
                delay(HANDLE_ERROR_DELAY)
                val updatedState = viewStateFlow.value.copy(lotAreaErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            lotAreaErrors = errors,
                        )
                    }
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            lotAreaJob?.cancel()
            val updatedState = viewStateFlow.value.copy(lotAreaErrors = ApartmentSearchFormInputsErrorsData())
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        lotAreaErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    private var propertyLotAreaJob: Job? = null
    /**
     * Same sequence as validatePrice, writing propertyLotAreaErrors.
     */
    fun validatePropertyLotArea(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minPropertyLotArea: String,
        maxPropertyLotArea: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        val minLotAreaInt = minPropertyLotArea.toIntOrNull() ?: INVALID_VALUE
        val maxLotAreaInt = maxPropertyLotArea.toIntOrNull() ?: INVALID_VALUE
        val errors = formInputsValidator.internalValidator.validateRange(
            minLotAreaInt,
            maxLotAreaInt,
            MIN_RANGE_VALUE,
            MAX_RANGE_VALUE,
        )
        if (errors.hasErrors()) {
            propertyLotAreaJob?.cancel()
            propertyLotAreaJob = coroutineScope.launch {
                delay(HANDLE_ERROR_DELAY)
                val updatedState = viewStateFlow.value.copy(propertyLotAreaErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            propertyLotAreaErrors = errors,
                        )
                    }
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            propertyLotAreaJob?.cancel()
            val updatedState = viewStateFlow.value.copy(propertyLotAreaErrors = ApartmentSearchFormInputsErrorsData())
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        propertyLotAreaErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    private var constructionYearJob: Job? = null
    /**
     * Same sequence as validatePrice, but checked against the year bounds rather than the 0-based
     * range, and writing constructionYearErrors.
     */
    fun validateConstructionYear(
        viewStateFlow: MutableStateFlow<ApartmentSearchFormUiModel>,
        minConstructionYear: String,
        maxConstructionYear: String,
        coroutineScope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
    ) {
        val minYearInt = minConstructionYear.toIntOrNull() ?: INVALID_VALUE
        val maxYearInt = maxConstructionYear.toIntOrNull() ?: INVALID_VALUE
        // For example, with min "1750" and max "2000", validateRange gets 1750 and 2000 with
        // bounds 1800 and 2050. An empty min arrives as -1.
        val errors = formInputsValidator.internalValidator.validateRange(
            minYearInt,
            maxYearInt,
            MIN_CONSTRUCTION_YEAR,
            MAX_CONSTRUCTION_YEAR,
        )
        if (errors.hasErrors()) {
            constructionYearJob?.cancel()
            constructionYearJob = coroutineScope.launch {
                delay(HANDLE_ERROR_DELAY)
                val updatedState = viewStateFlow.value.copy(constructionYearErrors = errors)
                if (viewStateFlow.value != updatedState) {
                    viewStateFlow.update { state ->
                        state.copy(
                            constructionYearErrors = errors,
                        )
                    }
                    savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
                }
            }
        } else {
            constructionYearJob?.cancel()
            val updatedState = viewStateFlow.value.copy(constructionYearErrors = ApartmentSearchFormInputsErrorsData())
            if (viewStateFlow.value != updatedState) {
                viewStateFlow.update { state ->
                    state.copy(
                        constructionYearErrors = ApartmentSearchFormInputsErrorsData(),
                    )
                }
                savedStateHandle[SAVED_STATE_KEY_VIEW_STATE] = viewStateFlow.value
            }
        }
    }

    companion object {
        /**
         * Debounce window in milliseconds before errors are written; clearing never waits for it.
         */
        private const val HANDLE_ERROR_DELAY = 300L
        /**
         * All six methods write under this one key, so each write replaces the previous snapshot
         * of the whole model.
         */
        private const val SAVED_STATE_KEY_VIEW_STATE = "viewState"
        private const val INVALID_VALUE = -1
        private const val MIN_RANGE_VALUE = 0
        /**
         * Evaluates to 2147483646.
         */
        private const val MAX_RANGE_VALUE = Int.MAX_VALUE - 1
        /**
         * Together with MAX_CONSTRUCTION_YEAR, this gives the inclusive-looking pair 1800 and 2050
         * handed to validateRange; how the ends are treated is decided there.
         */
        private const val MIN_CONSTRUCTION_YEAR = 1800
        private const val MAX_CONSTRUCTION_YEAR = 2050
    }
}
