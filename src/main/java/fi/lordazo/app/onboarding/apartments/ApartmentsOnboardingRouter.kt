/*
 * Builds the navigation graph for the apartment onboarding flow. It has four routes, and each one
 * shows a single step's screen. When a route is shown, it writes its step into the shared
 * currentStep state. The hosting view reads that state to draw step progress and to decide where
 * the back button goes. The type, location and price screens get the nav controller to move
 * between routes, while the area screen only gets the listener.
 */
package fi.lordazo.app.onboarding.apartments

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import fi.lordazo.app.onboarding.OnboardingApartmentsActionListener
import fi.lordazo.app.onboarding.apartments.area.ApartmentAreaOnboardingScreen
import fi.lordazo.app.onboarding.apartments.location.ApartmentLocationOnboardingScreen
import fi.lordazo.app.onboarding.apartments.price.ApartmentPriceOnboardingScreen
import fi.lordazo.app.onboarding.apartments.type.ApartmentTypeOnboardingScreen
import fi.lordazo.base.navigation.animatedComposable
import fi.lordazo.domain.model.onboarding.ApartmentOnboardingStep

/**
 * Returns a builder lambda rather than registering routes directly, so the routes are added only
 * when NavHost applies it.
 */
internal fun onboardingNavGraph(
    currentStep: MutableState<ApartmentOnboardingStep>,
    parentNavController: NavHostController,
    listener: OnboardingApartmentsActionListener
): NavGraphBuilder.() -> Unit = {
    animatedComposable(
        route = "apartments_type_onboarding_view",
    ) {
        // This assignment runs whenever this destination composes, including after a back pop, so
        // currentStep always follows the visible route.
        currentStep.value = ApartmentOnboardingStep.LISTING_TYPE
        ApartmentTypeOnboardingScreen(
            navController = parentNavController,
        )
    }

    animatedComposable(
        route = "apartments_location_onboarding_view",
    ) {
        currentStep.value = ApartmentOnboardingStep.LOCATION
        ApartmentLocationOnboardingScreen(
            parentNavController
        )
    }

    animatedComposable(
        route = "apartments_price_onboarding_view",
    ) {
        currentStep.value = ApartmentOnboardingStep.PRICE
        ApartmentPriceOnboardingScreen(
            navController = parentNavController
        )
    }

    animatedComposable(
        route = "apartments_area_onboarding_view",
    ) {
        currentStep.value = ApartmentOnboardingStep.AREA
        // The final step gets no controller, so moving on from here goes through the listener
        // instead of this graph.
        ApartmentAreaOnboardingScreen(
            listener
        )
    }
}
