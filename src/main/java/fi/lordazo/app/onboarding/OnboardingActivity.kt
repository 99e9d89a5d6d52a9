/*
 * Shows onboarding as a Compose navigation graph with two destinations, the main view first and
 * the apartments view reached through the nav controller. Both destinations share one EventHandler
 * that turns their callbacks into activity launches. Every exit except back starts other
 * activities and then finishes this one, so onboarding is not left on the back stack.
 */
package fi.lordazo.app.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity
import fi.lordazo.app.onboarding.apartments.ApartmentsOnboardingView
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.activity.ScreenAnimation
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.base.navigation.animatedComposable

@AndroidEntryPoint(BaseActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEnterAnimation(ScreenAnimation.RIGHT)
        setThemedContent {
            val navController = rememberNavController()
            // The handler holds no state of its own, so both destinations get the same instance.
            val eventHandler = EventHandler()

            NavHost(
                navController = navController,
                startDestination = "onboarding_main_view"
            ) {
                animatedComposable("onboarding_main_view") {
                    MainOnboardingScreen(
                        listener = eventHandler,
                        navController = navController
                    )
                }
                animatedComposable("apartments_onboarding_view") {
                    ApartmentsOnboardingView(
                        listener = eventHandler,
                        navController = navController
                    )
                }
            }
        }
    }

    inner class EventHandler : OnboardingActionListener {
        override fun onBackButtonClicked() {
            // Back only closes onboarding, returning to whatever activity lies beneath it.
            finish()
        }

        override fun onDashboardClicked() {
            DashboardActivity.start(this@OnboardingActivity)
            // Finishing after the start keeps onboarding out of the back stack behind the
            // dashboard.
            finish()
        }

        override fun onApartmentSearchClicked() {
            // startActivities builds a back stack in array order: the dashboard at the bottom,
            // then the search form, with the results on top and visible. Pressing back from the
            // results goes to the form, then to the dashboard.
            startActivities(
                arrayOf(
                    DashboardActivity.createIntent(
                        context = this@OnboardingActivity,
                        isResetNavGraph = true
                    ),
                    ApartmentSearchFormActivity.createIntent(this@OnboardingActivity),
                    Intent(this@OnboardingActivity, ApartmentSearchResultsActivity::class.java)
                )
            )
            finish()
        }

        override fun onJobSearchClicked() {
            // Same stack pattern as the apartment search, with the job search form on top of the
            // dashboard.
            startActivities(
                arrayOf(
                    DashboardActivity.createIntent(
                        context = this@OnboardingActivity,
                        isResetNavGraph = true
                    ),
                    Intent(this@OnboardingActivity, JobSearchFormActivity::class.java)
                )
            )
            finish()
        }
    }

    companion object
}
