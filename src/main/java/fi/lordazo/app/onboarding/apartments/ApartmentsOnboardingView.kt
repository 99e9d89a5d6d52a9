/*
 * Shows the apartment onboarding as an app bar with step progress above a nested NavHost that runs
 * onboardingNavGraph. The bar and the graph's destinations share currentStep: destinations write
 * it and the bar reads it. They also share a nested controller that is separate from the outer
 * navController. Back pops the nested stack, except on the first step, where it pops the outer one
 * and leaves the view.
 */
package fi.lordazo.app.onboarding.apartments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import fi.lordazo.app.onboarding.OnboardingApartmentsActionListener
import fi.lordazo.domain.model.onboarding.ApartmentOnboardingStep
import fi.lordazo.ui.compose.screens.onboarding.app.bar.OnboardingAppBar
import fi.lordazo.ui.compose.screens.onboarding.app.bar.StepsData
import fi.lordazo.ui.compose.theme.currentColors

@Composable
fun ApartmentsOnboardingView(
    listener: OnboardingApartmentsActionListener,
    navController: NavController
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Saved across configuration changes. It starts at LISTING_TYPE to match the start
        // destination, so the bar is correct before the first route composes.
        val currentStep = rememberSaveable {
            mutableStateOf(ApartmentOnboardingStep.LISTING_TYPE)
        }
        val parentNavController = rememberNavController()
        // Rebuilt on each recomposition from currentStep.value, so the bar updates when a
        // destination writes a new step. Its total counts every ApartmentOnboardingStep entry, so
        // any added entry lengthens the bar even if it has no route.
        val stepsData = StepsData(
            numberOfSteps = ApartmentOnboardingStep.entries.size,
            currentStep = currentStep.value.stepNumber,
            accentColor = currentColors.primaryVariant,
        )

        OnboardingAppBar(
            // Leaves the onboarding from its first step, otherwise goes back one step
            onBackButtonClick = {
                if (currentStep.value == ApartmentOnboardingStep.LISTING_TYPE) {
                    // On the first step the nested stack has nothing to pop, so the outer stack is
                    // popped instead.
                    navController.popBackStack()
                } else {
                    // Returns to the previous route, whose composable then writes its own step
                    // back into currentStep.
                    parentNavController.popBackStack()
                }
            },
            stepsData = stepsData,
            onSkipButtonClick = listener::onApartmentSearchClicked,
        )

        // startDestination must equal a route string in onboardingNavGraph, or the host has no
        // route to show first.
        NavHost(
            navController = parentNavController,
            startDestination = "apartments_type_onboarding_view",
            builder = onboardingNavGraph(currentStep, parentNavController, listener),
        )
    }
}
