/*
 * Shows a loading view while the view model fetches user data after authorization, then reacts to
 * the actions it sends on its flow. CloseView finishes the activity, and ShowAccountsLinkedDialog
 * shows a dialog fragment that this activity also listens to as dismiss listener. While
 * viewModel.showDialog is true, an error dialog is drawn over the loading view: dismissing clears
 * the flag, and retry fetches again.
 */
package fi.lordazo.app.authorization.completed

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.authorization.account.linked.AccountsLinkedDialogFragment
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.ui.compose.screens.authorization.account.error.ObleraAccountErrorDialog
import fi.lordazo.ui.compose.views.loading.LoadingView

@AndroidEntryPoint(BaseActivity::class)
class AuthorizationCompletedActivity :
    Hilt_AuthorizationCompletedActivity(),
    AccountsLinkedDialogFragment.DismissListener {

    /**
     * Always false, so the base activity's action subscription is off for this screen.
     */
    override val isActionSubscriptionEnabled: Boolean
        get() = false

    private val viewModel: AuthorizationCompletedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracking starts before the collection and the fetch that close onCreate.
        viewModel.performanceTracker.startAuthorization()
        setThemedContent {
            LoadingView()

            val viewModelState = viewModel.showDialog.value
            if (viewModelState) {
                ObleraAccountErrorDialog(
                    onDismiss = {
                        viewModel.showDialog.value = false
                    },
                    onRetryClick = {
                        viewModel.fetchUserData()
                    },
                    onStartFaqPage = OpenFaqLinkAction(this)
                )
            }
        }
        // CloseView ends the screen at once; ShowAccountsLinkedDialog defers closing until the
        // dialog is dismissed.
        viewModel.flow.collectWithLifecycle(this) { action ->
            when (action) {
                AuthorizationCompletedViewAction.CloseView -> finish()

                AuthorizationCompletedViewAction.ShowAccountsLinkedDialog -> {
                    // Shown with no tag.
                    AccountsLinkedDialogFragment().show(supportFragmentManager, null)
                }
            }
        }
        viewModel.fetchUserData()
    }

    // The accounts-linked dialog closes this screen with it.
    override fun onDismiss() {
        finish()
    }
}
