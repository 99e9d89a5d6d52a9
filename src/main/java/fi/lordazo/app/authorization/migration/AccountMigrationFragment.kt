/*
 * Hosts the account migration screen in a Compose view and turns view-model actions into
 * navigation: Login opens the intent built by the view model's auth, and ShowDashboard starts the
 * dashboard and finishes the current activity.
 */
package fi.lordazo.app.authorization.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.ui.compose.util.extensions.setThemedContent

@AndroidEntryPoint(Fragment::class)
class AccountMigrationFragment : Hilt_AccountMigrationFragment() {
    private val viewModel: AccountMigrationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setThemedContent {
            AccountMigrationScreen(viewModel = viewModel)
        }
    }

    /**
     * Collection starts here, bound to viewLifecycleOwner, so it follows the view's lifetime
     * rather than the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.viewActionFlow.collectWithLifecycle(viewLifecycleOwner) { action ->
            handleViewAction(action)
        }
    }

    private fun handleViewAction(action: AccountMigrationViewAction) {
        when (action) {
            AccountMigrationViewAction.Login -> startActivity(viewModel.auth.createLoginIntent(context = requireContext()))
            AccountMigrationViewAction.ShowDashboard -> {
                DashboardActivity.start(requireContext())
                // Finishing the host activity removes it from the back stack, so Back from the
                // dashboard does not return to migration.
                requireActivity().finish()
            }
        }
    }
}
