/*
 * Shows the type onboarding step by collecting the view model's state with lifecycle awareness and
 * passing it to ApartmentTypeOnboardingView. Search type and listing type clicks go to the view
 * model, and the continue button goes to NavigateToOnboardingAction with 2.
 */
package fi.lordazo.app.onboarding.apartments.type

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import fi.lordazo.app.onboarding.apartments.location.NavigateToOnboardingAction
import fi.lordazo.ui.compose.screens.onboarding.apartments.type.ApartmentTypeOnboardingView

@Composable
public fun ApartmentTypeOnboardingScreen(
    navController: NavController,
    model: ApartmentTypeOnboardingViewModel = hiltViewModel(),
): Unit {
    val state by model.viewState.collectAsStateWithLifecycle()

    ApartmentTypeOnboardingView(
        viewState = state,
        onSearchTypeClick = model::onApartmentSearchTypeClicked,
        onListingTypeClick = model::onApartmentListingTypeClicked,
        onContinueButtonClick = NavigateToOnboardingAction(navController, 2),
    )
}
