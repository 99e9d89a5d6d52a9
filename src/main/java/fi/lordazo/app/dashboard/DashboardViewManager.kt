/*
 * Inflates the dashboard layout into the given activity, exposes its snackbar container and bottom
 * navigation, and links that navigation to the host fragment's NavController so selecting a tab
 * changes destination.
 */
package fi.lordazo.app.dashboard

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import fi.lordazo.R
import fi.lordazo.databinding.ActivityDashboardBinding

class DashboardViewManager(activity: FragmentActivity) {
    val snackbarContainer: CoordinatorLayout
    val bottomNavigation: BottomNavigationView

    init {
        val binding = ActivityDashboardBinding.inflate(activity.layoutInflater)
        snackbarContainer = binding.snackbarContainer
        bottomNavigation = binding.bottomNavigation
        activity.setContentView(binding.root)
        // The !! throws NullPointerException if no fragment with this tag is in the activity's
        // fragment manager.
        val navHostFragment = activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.fragment_tag_dashboard_host))!!
        val navController = navHostFragment.findNavController()
        bottomNavigation.setupWithNavController(navController)
    }
}
