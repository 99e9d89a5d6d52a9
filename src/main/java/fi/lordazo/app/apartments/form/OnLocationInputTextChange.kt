package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import kotlinx.coroutines.flow.update

class OnLocationInputTextChange(
    private val viewModel: LocationViewModel
): (String) -> Unit {

    override fun invoke(inputText: String) = updateLocationInputText(inputText)

    /**
     * Typing replaces the input text and saves the view state when it changes.
     */
    private fun updateLocationInputText(text: String) {
        viewModel.apply {
            val newViewState = mutableViewState.value.copy(
                locationInputValue = LocationInputValue.Text(text)
            )
            // Skips the emit and the saved-state write when the text already matches.
            if (mutableViewState.value != newViewState) {
                mutableViewState.update {
                    it.copy(
                        locationInputValue = LocationInputValue.Text(text)
                    )
                }
                savedStateHandle["viewState"] = mutableViewState.value
            }

            // Validate the new input text
            validateInput()

            // Suggestions are fetched from two characters on
            if (text.length >= 2) {
                // The pending fetch is cancelled so only the newest text is queried.
                debounceJob?.cancel()
                launchSetApartmentLocationsWithDebounce(text)
            }
        }
    }
}
