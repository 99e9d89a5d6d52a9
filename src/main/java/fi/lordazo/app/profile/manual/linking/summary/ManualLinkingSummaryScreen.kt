/*
 * Shows the manual account-linking summary: a title-less top bar above a body picked from the view
 * model's view state, which is a loading view, the summary content or an error view whose retry
 * calls the view model. The summary pairs the email held by the login view model with the loaded
 * data and link button state, and link presses go back to the view model. CollectViewAction reads
 * the pending action to move on after linking or to show an error dialog.
 */
package fi.lordazo.app.profile.manual.linking.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.profile.manual.linking.login.ManualLinkingLoginViewModel
import fi.lordazo.ui.compose.screens.authorization.account.error.ObleraAccountErrorDialog
import fi.lordazo.ui.compose.screens.profile.manual.linking.summary.showLinkingSummary
import fi.lordazo.ui.compose.views.error.ErrorView
import fi.lordazo.ui.compose.views.loading.LoadingView
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode

@Composable
/**
 * @description: Manual linking summary view level composable
 */
fun ManualLinkingSummaryScreen(
    model: ManualLinkingSummaryViewModel = hiltViewModel(),
    manualLinkingLoginViewModel: ManualLinkingLoginViewModel,
    onCloseView: () -> Unit,
    onAccountLinked: () -> Unit
) {
    // Placed before the layout so the pending action is read whenever this screen composes.
    CollectViewAction(model, onAccountLinked)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(mode = TopAppBarMode.NoTitle())

        // Collection follows the lifecycle and stops while it is below STARTED.
        when (val state = model.viewState.collectAsStateWithLifecycle().value) {
            is ManualLinkingSummaryViewState.Loading -> LoadingView()
            is ManualLinkingSummaryViewState.Content -> showLinkingSummary(
                manualLinkingLoginViewModel.email.value,
                state.data,
                model.linkButtonState.value,
                onCloseView,
                onLinkAccountsClick = { model.onLinkAccountsClick() }
            )
            is ManualLinkingSummaryViewState.Error -> ErrorView(
                errorType = state.errorType,
                onRetry = { model.retry() }
            )
        }
    }
}

@Composable
fun CollectViewAction(
    model: ManualLinkingSummaryViewModel,
    onAccountLinked: () -> Unit
) {
    // Read here because LocalContext is only reachable during composition, while the FAQ lambda
    // runs later.
    val context = LocalContext.current

    // Null or any other value falls to the empty branch and shows nothing.
    when (model.pendingAction.value as ManualLinkingSummaryViewAction?) {
        is ManualLinkingSummaryViewAction.ShowAccountLinkedView -> {
            onAccountLinked()
            // Cleared right after the callback so navigation fires once instead of on each later
            // recomposition.
            model.pendingAction.value = null
        }
        is ManualLinkingSummaryViewAction.ShowErrorDialog -> {
            // The dialog stays until dismissed, which clears the action; retry calls the link
            // action again.
            ObleraAccountErrorDialog(
                onDismiss = { model.pendingAction.value = null },
                onRetryClick = { model.onLinkAccountsClick() },
                onStartFaqPage = { LinkingSummaryContentAction(0, context).invoke() }
            )
        }
        else -> {}
    }
}
