/*
 * Shows the login wall as a Compose screen and turns one-off actions from its view model into
 * navigation. Clicks go to the view model, which emits actions on a flow that this fragment
 * collects and handles by starting activities. Leaving for onboarding or the dashboard finishes
 * the host activity, so the wall is not left behind it.
 */
package fi.lordazo.app.authorization.wall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.app.onboarding.OnboardingActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseFragment
import fi.lordazo.ui.compose.util.extensions.setThemedContent

@AndroidEntryPoint(BaseFragment::class)
class LoginWallFragment : Hilt_LoginWallFragment() {

	private val viewModel by viewModels<LoginWallViewModel>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			setThemedContent {
				LoginWallScreen(viewModel)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.viewActions.collectWithLifecycle(this) { action ->
			when (action) {
				// Login only starts the intent and keeps this screen open; a later logged-in state
				// then sends the dashboard action.
				LoginWallViewAction.Login -> startActivity(viewModel.auth.createLoginIntent(requireContext()))
				LoginWallViewAction.ShowOnboarding -> {
					val context = requireContext()
					context.startActivity(Intent(context, OnboardingActivity::class.java))
					requireActivity().finish()
				}
				LoginWallViewAction.ShowDashboard -> {
					DashboardActivity.start(requireContext())
					requireActivity().finish()
				}
			}
		}
	}

	companion object
}
