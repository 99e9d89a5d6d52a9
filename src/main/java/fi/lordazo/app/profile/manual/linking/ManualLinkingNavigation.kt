/*
 * Turns an integer destination code into a navigation call when the object is invoked as a
 * function: code 0 opens the summary screen route, and any other value opens the completed screen
 * route.
 */
package fi.lordazo.app.profile.manual.linking

import androidx.navigation.NavHostController

class ManualLinkingNavigation(
    private val navController: NavHostController,
    private val destination: Int,
) : () -> Unit {
    override fun invoke() {
        when (destination) {
            SUMMARY_VIEW_ROUTE -> navController.navigate(SUMMARY_VIEW_SCREEN)
            else -> navController.navigate(COMPLETED_VIEW_SCREEN)
        }
    }

    private companion object {
        private const val SUMMARY_VIEW_ROUTE = 0
        internal const val COMPLETED_VIEW_SCREEN = "manual_linking_completed_view"
        private const val SUMMARY_VIEW_SCREEN = "manual_linking_summary_view"
    }
}
