package fi.lordazo.app.onboarding.apartments

import fi.lordazo.app.onboarding.OnboardingApartmentsActionListener

/**
 * Click actions of the apartment onboarding steps that leave the flow through the listener.
 */
sealed class OnboardingApartmentsAction : () -> Unit {

    /**
     * Continue on the last (area) step opens the search with the chosen params.
     */
    class ApartmentAreaOnboardingAction(
        private val listener: OnboardingApartmentsActionListener
    ) : OnboardingApartmentsAction() {
        override fun invoke() {
            listener.onApartmentSearchClicked()
        }
    }
}
