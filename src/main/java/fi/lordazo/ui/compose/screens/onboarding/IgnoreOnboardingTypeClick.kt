/*
 * Supplies an onboarding type click handler that does nothing with the selection.
 */
package fi.lordazo.ui.compose.screens.onboarding

class IgnoreOnboardingTypeClick : (OnboardingTypeUiModel) -> Unit {
    override fun invoke(type: OnboardingTypeUiModel) {
    }
}
