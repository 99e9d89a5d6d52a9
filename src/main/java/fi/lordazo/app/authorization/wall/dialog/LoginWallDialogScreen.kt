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
        skip = {
            viewModel.authorizationCanceledUseCase.apply {
                unsubscribe()
            }
            viewModel.viewModelScope.launch {
                viewModel.viewActionChannel.send(LoginWallDialogViewAction.Skip)
            }
        },
        login = {
            viewModel.viewModelScope.launch {
                viewModel.viewActionChannel.send(LoginWallDialogViewAction.Login)
            }
        }
    )
}
