/*
 * A single callback that the activity's EventHandler implements to launch the apartment search
 * stack.
 */
package fi.lordazo.app.onboarding

interface OnboardingApartmentsActionListener {
    fun onApartmentSearchClicked()
}
