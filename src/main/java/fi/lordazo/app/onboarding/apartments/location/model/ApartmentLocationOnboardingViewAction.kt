/*
 * Actions the location step emits once for the UI to carry out.
 */
package fi.lordazo.app.onboarding.apartments.location.model

sealed class ApartmentLocationOnboardingViewAction {
    object ClearFocus : ApartmentLocationOnboardingViewAction()
}
