package fi.lordazo.ui.compose.screens.profile.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import fi.lordazo.ui.compose.views.dialog.MaterialDialogContent

@Composable
fun LogoutDialog(
    onLogoutClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // Back press, tapping outside and cancel all call onDismiss, so logout runs only through
        // confirm.
        MaterialDialogContent(
            title = stringResource(R.string.logout),
            message = stringResource(R.string.confirm_logout_message),
            confirmText = stringResource(R.string.logout),
            onConfirm = onLogoutClick,
            cancelText = stringResource(R.string.cancel_text),
            onCancel = onDismiss
        )
    }
}
