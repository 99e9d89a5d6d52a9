/*
 * Hosts the Compose profile screen and turns its callbacks into fragment navigation. The callbacks
 * open a login dialog, switch the dashboard to the Saved tab, or start one of four activities. The
 * view comes from BaseFragment's createComposeView, and each callback is passed to the screen as a
 * method reference to a private method here.
 */
package fi.lordazo.app.profile

import fi.lordazo.base.fragment.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.dashboard.DashboardTab
import fi.lordazo.app.feedback.FeedbackFormActivity
import fi.lordazo.app.profile.data.ProfileDataActivity
import fi.lordazo.app.profile.manual.linking.ManualAccountLinkingActivity
import fi.lordazo.app.profile.privacy.settings.PrivacySettingsActivity
import fi.lordazo.app.profile.view.ProfileScreen
import fi.lordazo.base.fragment.BaseDashboardFragment

/**
 * Hilt injects this fragment, whose Hilt_ProfileFragment superclass extends BaseDashboardFragment.
 */
@AndroidEntryPoint(BaseDashboardFragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hosts the Compose profile screen in a view created by the base fragment
        return (this as BaseFragment).createComposeView {
            // The screen only calls these lambdas, so all navigation decisions stay in this
            // fragment.
            ProfileScreen(
                login = ::login,
                showProfileDataView = ::showProfileDataView,
                showSavedTab = ::showSavedTab,
                showFeedbackView = ::showFeedback,
                showPrivacySettingsView = ::showPrivacySettingsView,
                showManualAccountLinkingView = ::showManualAccountLinkingView
            )
        }
    }

    private fun login() {
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the activity.
        LoginWallDialogFragment.show(childFragmentManager)
    }

    private fun showProfileDataView() {
        // requireContext throws IllegalStateException when the fragment is detached, so these
        // callbacks must only run while it is attached.
        val context = requireContext()
        context.startActivity(
            Intent(
                context,
                ProfileDataActivity::class.java
            )
        )
    }

    private fun showSavedTab() {
        // Changes the tab in the host dashboard instead of starting an activity, so the user stays
        // in the same screen stack.
        getDashboardTabChangeListener().selectTab(DashboardTab.Saved)
    }

    private fun showFeedback() {
        val context = requireContext()
        context.startActivity(
            Intent(
                context,
                FeedbackFormActivity::class.java
            )
        )
    }

    private fun showPrivacySettingsView() {
        val context = requireContext()
        context.startActivity(
            Intent(
                context,
                PrivacySettingsActivity::class.java
            )
        )
    }

    private fun showManualAccountLinkingView() {
        val context = requireContext()
        context.startActivity(
            Intent(
                context,
                ManualAccountLinkingActivity::class.java
            )
        )
    }
}
