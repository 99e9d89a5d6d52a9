/*
 * Builds a three-step navigation graph, starting at login and moving to summary and then
 * completed. A single ManualLinkingLoginViewModel goes to both the login and summary screens, so
 * they share one state. Each step moves forward by navigating to the next route. Every screen gets
 * onCloseView to close the whole flow.
 */
package fi.lordazo.app.profile.manual.linking

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import fi.lordazo.app.profile.manual.linking.login.ManualLinkingLoginScreen
import fi.lordazo.app.profile.manual.linking.login.ManualLinkingLoginViewModel
import fi.lordazo.app.profile.manual.linking.summary.ManualLinkingSummaryScreen
import fi.lordazo.base.navigation.animatedComposable
import fi.lordazo.ui.compose.screens.profile.manual.linking.completed.ManualLinkingCompletedView

/**
 * hiltViewModel() is resolved outside the NavHost, so it is scoped to the enclosing owner and not
 * to each destination. That is why login and summary get the same instance.
 */
@Composable
fun ManualAccountLinkingScreen(
    onCloseView: () -> Unit,
    model: ManualLinkingLoginViewModel = hiltViewModel()
) {
    val navController: NavHostController = rememberNavController()
    // Each route string used in navigate and startDestination must match an animatedComposable
    // route exactly, because navigating to an unknown route throws.
    NavHost(
        navController = navController,
        startDestination = "manual_linking_login_view"
    ) {
        animatedComposable("manual_linking_login_view") {
            ManualLinkingLoginScreen(
                onCloseView = onCloseView,
                onShowSummaryView = { navController.navigate("manual_linking_summary_view") },
                viewModel = model,
            )
        }
        // Navigating forward keeps earlier screens on the back stack, so going back from completed
        // returns to summary.
        animatedComposable("manual_linking_summary_view") {
            ManualLinkingSummaryScreen(
                manualLinkingLoginViewModel = model,
                onCloseView = onCloseView,
                onAccountLinked = { navController.navigate("manual_linking_completed_view") }
            )
        }
        animatedComposable("manual_linking_completed_view") {
            ManualLinkingCompletedView(
                onCloseClick = onCloseView,
            )
        }
    }
}
