package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import kotlinx.coroutines.flow.update

class OnLocationInputTextChange(
    private val viewModel: LocationViewModel
): (String) -> Unit {

    override fun invoke(inputText: String) = updateLocationInputText(inputText)

    /**
     * Typing always hides the subrows, even when the text itself is unchanged.
     */
    private fun updateLocationInputText(text: String) {
        viewModel.apply {
            val newViewState = mutableViewState.value.copy(
                locationInputValue = LocationInputValue.Text(text),
                isSubrowsVisible = false
            )
            // Skips the emit and the saved-state write when the text and the hidden subrows
            // already match.
            if (mutableViewState.value != newViewState) {
                mutableViewState.update {
                    it.copy(
                        locationInputValue = LocationInputValue.Text(text),
                        isSubrowsVisible = false
                    )
                }
                savedStateHandle["viewState"] = mutableViewState.value
            }

            // Validate the new input text
            validationJob = validateInput()

            // Suggestions are fetched from two characters on
            if (text.length >= 2) {
                // The pending fetch is cancelled so only the newest text is queried.
                debounceJob?.cancel()
                debounceJob = launchSetApartmentLocationsWithDebounce(text)
            }
        }
    }
}
