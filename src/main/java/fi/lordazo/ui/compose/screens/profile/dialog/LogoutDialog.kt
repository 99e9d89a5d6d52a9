/*
 * Shows a modal confirmation before logging out, built on the shared MaterialDialogContent layout.
 * Confirming calls only onLogoutClick, and both cancel and outside dismissal call onDismiss. No
 * visibility state is kept here, so the caller decides when the dialog stops showing.
 */
package fi.lordazo.ui.compose.screens.profile.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import fi.lordazo.R
import fi.lordazo.ui.compose.views.dialog.MaterialDialogContent

@Composable
fun LogoutDialog(
    onLogoutClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        MaterialDialogContent(
            title = stringResource(R.string.logout),
            description = stringResource(R.string.confirm_logout_message),
            positiveButtonText = stringResource(R.string.logout),
            onPositiveButtonClick = onLogoutClick,
            negativeButtonText = stringResource(R.string.cancel_text),
            onNegativeButtonClick = onDismiss
        )
    }
}
