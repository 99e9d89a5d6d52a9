/*
 * Holds the step count, current step and accent color for OnboardingAppBar.
 */
package fi.lordazo.ui.compose.screens.onboarding.app.bar

import androidx.compose.ui.graphics.Color

data class StepsData(
    val numberOfSteps: Int,
    val currentStep: Int,
    val accentColor: Color
)
