/*
 * Shows the splash layout and routes the user according to actions from SplashViewModel. On
 * Android 12 and later, a pre-draw listener blocks drawing while viewModel.initialized is false,
 * so the system splash screen stays on screen. After init() runs, each action either loads the
 * splash navigation graph into the nav host or opens DashboardActivity and finishes.
 */
package fi.lordazo.app.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.databinding.ActivitySplashBinding

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel by viewModels<SplashViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(
            binding.root
        )

        // When this activity is not the root of its task, it finishes at once instead of running
        // the startup flow again.
        if (!isTaskRoot) {
            finish()
            return
        }

        val conditionToCloseSystemSplashScreen = {
            viewModel.initialized
        }

        // Keep the system splash screen drawn until it may be closed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val content = findViewById<View>(android.R.id.content)
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The flag is read again before each frame; returning false skips drawing
                        // that frame. Once the flag is true, the listener removes itself so later
                        // frames draw normally.
                        return if (conditionToCloseSystemSplashScreen()) {
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }

        // The view model is initialized first, then its actions are collected for as long as the
        // activity's lifecycle allows.
        viewModel.init()
        viewModel.actions.collectWithLifecycle(this, ::handleViewAction)
    }

    private fun handleViewAction(action: SplashViewAction) {
        when (action) {
            SplashViewAction.ShowConsentsView -> {
                binding.splashNavHost.apply {
                    val navController = Navigation.findNavController(this)
                    val navGraph = navController.navInflater
                        .inflate(R.navigation.nav_graph_splash_fragment)
                    // The graph keeps the start destination declared in its XML.
                    navController.setGraph(navGraph, null)
                }
            }
            SplashViewAction.ShowAccountMigrationView,
            SplashViewAction.ShowLoginWall -> {
                binding.splashNavHost.apply {
                    val navController = Navigation.findNavController(this)
                    val navGraph = navController.navInflater
                        .inflate(R.navigation.nav_graph_splash_fragment)
                    // The same graph is loaded, but it starts at the screen chosen by the action.
                    // The else branch cannot be reached, because only these two actions enter this
                    // branch.
                    navGraph.setStartDestination(
                        when (action) {
                            SplashViewAction.ShowAccountMigrationView -> R.id.accountMigrationFragment
                            SplashViewAction.ShowLoginWall -> R.id.loginWallFragment
                            else -> throw IllegalStateException("Unknown destination!")
                        }
                    )
                    navController.setGraph(navGraph, null)
                }
            }
            SplashViewAction.ShowDashboard -> {
                DashboardActivity.start(this)
                // Finishing removes the splash from the back stack.
                finish()
            }
        }
    }

    /**
     * This activity collects viewModel.actions itself in onCreate.
     */
    override val isActionSubscriptionEnabled = false

    companion object {
        const val initialMode = 0
    }
}
