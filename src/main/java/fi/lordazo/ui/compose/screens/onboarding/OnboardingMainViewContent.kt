/*
 * Renders the onboarding screen with no type chosen. Back, skip and continue are wired to
 * OnboardingAction codes 0, 1 and 2, and type clicks are ignored.
 */
package fi.lordazo.ui.compose.screens.onboarding

import androidx.compose.runtime.Composable

val OnboardingMainViewContent: @Composable () -> Unit = {
    onboardingMainView(
        model = null,
        onBackButtonClick = OnboardingAction(0),
        onSkipButtonClick = OnboardingAction(1),
        onOnboardingTypeClick = IgnoreOnboardingTypeClick(),
        onContinueButtonClick = OnboardingAction(2)
    )
}
