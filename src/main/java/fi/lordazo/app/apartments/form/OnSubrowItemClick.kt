/*
 * Adds a tapped suggestion row to the search's inclusive locations and clears the location input.
 * If that location is already in the list, neither the params nor the input change.
 */
package fi.lordazo.app.apartments.form

import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import fi.lordazo.ui.mapper.location.toTextInclusiveLocation
import kotlinx.coroutines.flow.update

class OnSubrowItemClick(
    private val viewModel: LocationViewModel
): (InclusiveTextLocationUiModel) -> Unit {

    override fun invoke(value: InclusiveTextLocationUiModel) {
        viewModel.apply {
            val locationToAdd = value.toTextInclusiveLocation()
            val paramsState = searchParamsState
            // Containment uses equality of the mapped domain location, so tapping the same
            // suggestion twice adds it only once.
            if (!paramsState.currentParams().inclusiveLocations.locations.contains(locationToAdd)) {
                // plus builds a new list with the location appended at the end.
                paramsState.setInclusiveLocations(paramsState.currentParams().inclusiveLocations.locations + locationToAdd)
                // Clear the input and persist the view state only when it actually changes
                val newViewState = mutableViewState.value.copy(locationInputValue = LocationInputValue.Text(""))
                if (mutableViewState.value != newViewState) {
                    mutableViewState.update {
                        it.copy(locationInputValue = LocationInputValue.Text(""))
                    }
                    // Saved after the update, so the stored view state holds the cleared text.
                    savedStateHandle["viewState"] = mutableViewState.value
                }
            }
        }
    }
}
