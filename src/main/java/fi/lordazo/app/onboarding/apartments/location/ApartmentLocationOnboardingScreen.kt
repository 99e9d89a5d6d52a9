/*
 * Shows the apartment location onboarding view by collecting the view model's state and its
 * pending one-shot action in a lifecycle-aware way. It handles a ClearFocus action by dropping
 * keyboard focus and then reporting the action as handled, and it passes user input back to the
 * view model.
 */
package fi.lordazo.app.onboarding.apartments.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import fi.lordazo.app.onboarding.apartments.location.model.ApartmentLocationOnboardingViewAction
import fi.lordazo.ui.compose.screens.onboarding.apartments.location.LocationOnboardingView

/**
 * Screen responsible for showing onboarding apartment location view
 */
@Composable
fun ApartmentLocationOnboardingScreen(
    navController: NavController,
    viewModel: ApartmentLocationOnboardingViewModel = hiltViewModel()
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    // The pending action comes from lastLocation; null means nothing is pending.
    val viewAction = viewModel.lastLocation.collectAsStateWithLifecycle().value

    val focusManager = LocalFocusManager.current
    val onViewActionHandled = viewModel::onViewActionHandled
    when (viewAction) {
        ApartmentLocationOnboardingViewAction.ClearFocus -> {
            focusManager.clearFocus(force = true)
            // This branch runs on every recomposition while the value stays ClearFocus, so the
            // view model must be told the action was handled.
            onViewActionHandled()
        }

        null -> Unit
    }

    // Text changes and subrow clicks go straight to view model methods.
    LocationOnboardingView(
        viewState = viewState,
        onLocationInputTextChanged = viewModel::onLocationInputTextChanged,
        onSubrowItemClicked = viewModel::onSubrowItemClicked,
        onContinueButtonClick = NavigateToOnboardingAction(navController, 0)
    )
}
