/*
 * Navigates to an apartment onboarding route picked by index when invoked: 0 goes to price, 1 to
 * area, and any other value to location.
 */
package fi.lordazo.app.onboarding.apartments.location

import androidx.navigation.NavController

class NavigateToOnboardingAction(
    private val navController: NavController,
    private val destination: Int,
) : () -> Unit {
    override fun invoke() {
        when (destination) {
            0 -> navController.navigate("apartments_price_onboarding_view")
            1 -> navController.navigate("apartments_area_onboarding_view")
            else -> navController.navigate("apartments_location_onboarding_view")
        }
    }
}
