/*
 * Keeps the state of the location input in the apartment search form: a mutable view state saved
 * in SavedStateHandle, which is combined with search parameters to give the exposed viewState.
 * Typing drives two delayed coroutines: a 300 ms debounced location lookup that fills subrow
 * suggestions, and a 2000 ms validation that sets the invalid-input error. Each coroutine cancels
 * its previous job before relaunching, so only the latest input takes effect.
 */
package fi.lordazo.app.apartments.form

import kotlinx.collections.immutable.toImmutableSet
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.apartments.form.util.provider.LocationChipsProvider
import fi.lordazo.app.apartments.form.util.usecase.GetApartmentLocationsUseCase
import fi.lordazo.app.apartments.form.util.usecase.GetSearchFieldSubrowsUseCase
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.base.extensions.toMutableStateFlow
import fi.lordazo.domain.DataResult
import fi.lordazo.ui.compose.screens.apartments.search.form.location.LocationViewState
import fi.lordazo.ui.compose.views.location.model.LocationInputValue
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val getApartmentLocationsUseCase: GetApartmentLocationsUseCase,
    val searchParamsState: ApartmentSearchParamsState,
    private val getSearchFieldSubrowsUseCase: GetSearchFieldSubrowsUseCase,
    val locationChipsProvider: LocationChipsProvider,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Cancelled and replaced on every lookup launch, so only text left unchanged for 300 ms
     * reaches the use case.
     */
    var debounceJob: Job? = null
    /**
     * Cancelled both when validation restarts and when a lookup fails, so an older validation
     * cannot show an error afterwards.
     */
    var validationJob: Job? = null

    /**
     * Restores the saved state if there is one; otherwise it starts with chips built from the
     * current parameters.
     */
    val mutableViewState =
        MutableStateFlow(
            savedStateHandle[VIEW_STATE] ?: LocationViewState(
                locationChips = locationChipsProvider.toLocationChips(
                    searchParamsState.currentParams()
                )
            )
        )
    /**
     * Chips are always rebuilt from the latest parameters and override whatever chips
     * mutableViewState holds; the initial value matches the fresh-state fallback above.
     */
    val viewState = searchParamsState.paramsFlow.combine(mutableViewState) { params, locationViewState ->
        locationViewState.copy(
            locationChips = locationChipsProvider.toLocationChips(params)
        )
    }.toMutableStateFlow(
        viewModelScope,
        LocationViewState(locationChips = locationChipsProvider.toLocationChips(searchParamsState.currentParams()))
    ).asStateFlow()

    val mutableInputValue: MutableStateFlow<LocationViewAction?> = MutableStateFlow(null)
    val inputValue = mutableInputValue.asStateFlow()

    /**
     * Applies [function] to [mutableViewState] and saves the result to [savedStateHandle].
     *
     * @param function Operation to apply to [mutableViewState]
     */
    private inline fun updateViewState(crossinline function: LocationViewState.() -> LocationViewState) {
        mutableViewState.update {
            it.function()
        }
        savedStateHandle[VIEW_STATE] = mutableViewState.value
    }

    fun getInputText(): String? = (mutableViewState.value.locationInputValue as? LocationInputValue.Text)?.text

    fun updateSuggestions(string: String, subrowItems: List<TextInclusiveLocation.LocationSuggestion>) {
        // Builds the candidate state first from the current inclusive locations, the input length
        // and the suggestions, so that an unchanged result skips both the update and the save.
        val addNewViewState = mutableViewState.value.copy(
            subrowItems = getSearchFieldSubrowsUseCase.buildSearchFieldSubrows(
                searchParamsState.currentParams().inclusiveLocations,
                string.length,
                subrowItems
            ).toImmutableSet()
        )

        // Return if value has not changed
        if (mutableViewState.value == addNewViewState) return

        updateViewState {
            copy(
                subrowItems = getSearchFieldSubrowsUseCase.buildSearchFieldSubrows(
                    searchParamsState.currentParams().inclusiveLocations,
                    string.length,
                    subrowItems
                ).toImmutableSet()
            )
        }
    }

    fun launchSetApartmentLocationsWithDebounce(text: String) {
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            // A new launch that cancels this job during the delay drops the lookup entirely.
            delay(DELAY)
            when (val result = getApartmentLocationsUseCase.getApartmentLocations(text)) {
                is DataResult.Success -> {
                    val subrowItems = result.data
                    // Update view if the input value is not empty
                    if (getInputText()?.isNotBlank() == true) {
                        // Passes the text the lookup was launched with, not the current input, so
                        // the subrow length comes from that text.
                        updateSuggestions(text, subrowItems)
                    }
                }

                is DataResult.Failure -> {
                    // On failure, cancels any pending validation and hides the error instead of
                    // flagging the input.
                    validationJob?.cancel()
                    updateViewState { copy(showInvalidInputError = false) }
                }
            }
        }
    }

    fun validateInput() {
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            delay(2000L)
            // Skips validation when the input is not plain text.
            getInputText()?.let { string ->
                val newViewState = mutableViewState.value.copy(
                    showInvalidInputError = string.isNotEmpty() && mutableViewState.value.immutableSubrowItems.isEmpty()
                )

                // Return if value has not changed
                if (mutableViewState.value == newViewState) return@let

                updateViewState {
                    copy(
                        // Show invalid input error if the field is not empty and subrow
                        // list is empty & hide error when the field is empty.
                        showInvalidInputError = string.isNotEmpty() && mutableViewState.value.immutableSubrowItems.isEmpty()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Debounce delay in milliseconds before the location lookup runs.
         */
        private const val DELAY = 300L
        /**
         * The same key is written by FormCallbackDispatcher when it resets the location state.
         */
        private const val VIEW_STATE = "viewState"
    }
}
