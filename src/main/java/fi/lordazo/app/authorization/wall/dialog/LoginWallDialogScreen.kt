/*
 * Wires the dialog view's two clicks to the view model. Skip calls unsubscribe and then queues
 * Skip, while Login only queues Login. Each send is launched in viewModelScope because send
 * suspends until the fragment collects it.
 */
package fi.lordazo.app.authorization.wall.dialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import fi.lordazo.ui.compose.screens.authorization.wall.dialog.LoginWallDialogView
import kotlinx.coroutines.launch

@Composable
fun LoginWallDialogScreen(
    viewModel: LoginWallDialogViewModel
) {

    LoginWallDialogView(
        onSkipClick = {
            viewModel.authorizationCanceledUseCase.apply {
                unsubscribe()
            }
            viewModel.viewModelScope.launch {
                viewModel.viewActionChannel.send(LoginWallDialogViewAction.Skip)
            }
        },
        onLoginClick = {
            viewModel.viewModelScope.launch {
                viewModel.viewActionChannel.send(LoginWallDialogViewAction.Login)
            }
        }
    )
}
