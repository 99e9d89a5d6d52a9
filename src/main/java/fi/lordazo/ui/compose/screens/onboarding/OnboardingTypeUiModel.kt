package fi.lordazo.ui.compose.screens.onboarding

/**
 * The verticals offered on the first onboarding screen. Callers branch on the ordinal, so
 * Apartments stays first.
 */
enum class OnboardingTypeUiModel {
    Apartments,
    Jobs,
}
