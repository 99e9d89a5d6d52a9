/*
 * Holds which onboarding type is selected. The selection is restored from SavedStateHandle and
 * written back there after every change. Creating the view model marks onboarding as done in app
 * storage and sends an analytics event for opening the main screen. This means opening the screen
 * already counts as done, whether or not a flow is chosen.
 */
package fi.lordazo.app.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.onboarding.OnboardingEventSenderImpl
import fi.lordazo.app.onboarding.model.OnboardingViewState
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.ui.compose.screens.onboarding.OnboardingTypeUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    eventSender: OnboardingEventSenderImpl,
    appStorageManager: AppStorageManager
) : ViewModel(), OnboardingViewListener {

    private val _viewState =
        MutableStateFlow(
            value = savedStateHandle.get<OnboardingViewState>(
                CURRENT_VIEW_STATE
            ) ?: OnboardingViewState(null)
        )
    val viewState: StateFlow<OnboardingViewState> = _viewState

    init {
        appStorageManager.setOnboardingDone(value = true)
        eventSender.trackOnboardingMainOpened()
    }

    // Clicking the already selected type clears the selection
    fun onOnboardingTypeClicked(type: OnboardingTypeUiModel) {
        // Example: with Apartments selected, tapping Jobs selects Jobs, and tapping Apartments
        // gives null.
        val newState = OnboardingViewState(
            selectedOnboardingType = type.takeIf {
                _viewState.value.selectedOnboardingType != type
            }
        )
        if (_viewState.value != newState) {
            // The lambda works out the toggle again from the state passed in, instead of reusing
            // newState.
            _viewState.update { state ->
                OnboardingViewState(
                    selectedOnboardingType = type.takeIf {
                        state.selectedOnboardingType != type
                    }
                )
            }.also {
                // Saving the updated value lets a restored view model start with the same
                // selection.
                savedStateHandle.set(CURRENT_VIEW_STATE, _viewState.value)
            }
        }
    }
}

/**
 * The same key is used to read the saved state at start and to write it on every change.
 */
private const val CURRENT_VIEW_STATE: String = "viewState"
