/*
 * Asks the user to confirm clearing previous searches, using the same dialog layout as the logout
 * confirmation. Confirming calls onRemoveSearchHistory, and both cancel and an outside dismissal
 * call onDismiss. No visibility state is kept here, so the caller decides when the dialog is
 * removed.
 */
package fi.lordazo.ui.compose.screens.profile.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import fi.lordazo.R
import fi.lordazo.ui.compose.views.dialog.MaterialDialogContent

@Composable
fun RemovePreviousSearchesDialog(
    onRemoveSearchHistory: () -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        MaterialDialogContent(
            title = stringResource(R.string.settings_remove_previous_searches_label),
            description = stringResource(R.string.profile_settings_remove_searches_dialog_info_text),
            positiveButtonText = stringResource(R.string.delete),
            onPositiveButtonClick = onRemoveSearchHistory,
            negativeButtonText = stringResource(R.string.cancel_text),
            onNegativeButtonClick = onDismiss
        )
    }
}
