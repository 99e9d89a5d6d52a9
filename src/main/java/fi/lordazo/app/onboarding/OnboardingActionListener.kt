/*
 * Joins both onboarding listener interfaces so one handler can serve every onboarding destination.
 */
package fi.lordazo.app.onboarding

interface OnboardingActionListener :
    OnboardingMainViewActionListener,
    OnboardingApartmentsActionListener
