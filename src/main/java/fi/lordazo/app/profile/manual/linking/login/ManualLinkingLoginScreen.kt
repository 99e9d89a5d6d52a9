/*
 * Renders the manual linking login view from the view model's state and forwards the user's edits
 * and clicks back to the view model.
 */
package fi.lordazo.app.profile.manual.linking.login

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.profile.manual.linking.login.ManualLinkingLoginView

@Composable
fun ManualLinkingLoginScreen(
    onCloseView: () -> Unit,
    onShowSummaryView: () -> Unit,
    viewModel: ManualLinkingLoginViewModel,
) {
    // A pending action fires its callback once and is then cleared by sending null, so the same
    // action is not handled again on the next recomposition.
    viewModel.currentViewAction.value?.let { action ->
        when (action) {
            ManualAccountLinkingViewAction.GoBack -> onCloseView()
            ManualAccountLinkingViewAction.ShowSummaryView -> onShowSummaryView()
        }
        viewModel.sendViewAction(null)
    }
    ManualLinkingLoginView(
        email = viewModel.email.value,
        password = viewModel.password.value,
        messageResId = viewModel.errorMessageId.value,
        loginButtonState = viewModel.loginButtonState.value,
        onEmailChange = viewModel::onEmailChanged,
        onPasswordChange = viewModel::onPasswordChanged,
        onCloseView = onCloseView,
        onLoginWithEmailClick = viewModel::onLoginWithEmailClick,
    )
}
