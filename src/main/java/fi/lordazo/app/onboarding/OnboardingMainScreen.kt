/*
 * Collects the view model's state with lifecycle awareness and passes the selected type to the
 * main onboarding view. It routes the view's clicks: back and skip go to the listener, and type
 * taps go to the view model. Continue either opens the apartments destination or asks the listener
 * to start job search.
 */
package fi.lordazo.app.onboarding

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import fi.lordazo.ui.compose.screens.onboarding.OnboardingTypeUiModel
import fi.lordazo.ui.compose.screens.onboarding.onboardingMainView

@Composable
fun MainOnboardingScreen(
    listener: OnboardingMainViewActionListener,
    navController: NavController,
    model: OnboardingViewModel = hiltViewModel()
) {
    val viewState = model.viewState.collectAsStateWithLifecycle()

    onboardingMainView(
        model = viewState.value.selectedOnboardingType,
        onBackButtonClick = listener::onBackButtonClicked,
        onSkipButtonClick = { listener.onDashboardClicked() },
        onOnboardingTypeClick = model::onOnboardingTypeClicked,
        onContinueButtonClick = {
            // Continues to the flow of the selected onboarding type
            when (viewState.value.selectedOnboardingType) {
                OnboardingTypeUiModel.Apartments -> navController.navigate("apartments_onboarding_view")
                OnboardingTypeUiModel.Jobs -> listener.onJobSearchClicked()
                // If no type is selected, continue does nothing.
                null -> Unit
            }
        }
    )
}
