/*
 * Offers the single navigation action from the consents splash screen to the dashboard, with no
 * arguments; the class itself cannot be instantiated.
 */
package fi.lordazo.app.splash.cmp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fi.lordazo.app.R

class SplashCmpFragmentDirections private constructor() {
    companion object {
        /**
         * @return A [NavDirections] object
         */
        fun actionCmpToDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashCmpFragment_to_dashboardFragment)
    }
}
