/*
 * Shows a confirmation dialog before a saved search is deleted, with all texts taken from string
 * resources.
 */
package fi.lordazo.ui.compose.screens.saved.search.list.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import fi.lordazo.R
import fi.lordazo.ui.compose.views.dialog.MaterialDialogContent

@Composable
internal fun DeleteSavedSearchDialog(
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // A back press or outside tap calls onDismiss, just like the cancel button. Only the positive
    // button calls onConfirmClick, and this composable does not hide itself.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        MaterialDialogContent(
            title = stringResource(id = R.string.delete_saved_search_title),
            description = stringResource(id = R.string.delete_saved_search_warning),
            positiveButtonText = stringResource(id = R.string.delete_saved_search),
            onPositiveButtonClick = onConfirmClick,
            negativeButtonText = stringResource(id = R.string.delete_saved_search_cancel),
            onNegativeButtonClick = onDismiss
        )
    }
}
