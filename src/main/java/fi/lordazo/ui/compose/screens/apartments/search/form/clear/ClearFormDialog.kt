/*
 * Asks for confirmation before the apartment search form is cleared, using the shared
 * MaterialDialogContent layout with a title, a message and two buttons from string resources.
 * Confirming runs the caller's callback and then clears keyboard focus. The negative button and a
 * tap outside the dialog both only call onDismiss.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.clear

import fi.lordazo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import fi.lordazo.ui.compose.views.dialog.MaterialDialogContent

@Composable
fun ClearApartmentSearchFormDialog(
    focusManager: FocusManager,
    onConfirmClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // Confirming does not call onDismiss, so the caller must remove this dialog from composition
    // after onConfirmClicked or it stays on screen.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            MaterialDialogContent(
                title = stringResource(id = R.string.searchApartment_clearItemsDialog_title),
                description = stringResource(id = R.string.searchApartment_clearItemsDialog_message),
                positiveButtonText = stringResource(
                    id = R.string.searchApartment_clearItemsButton_text
                ),
                onPositiveButtonClick = {
                    onConfirmClicked()
                    focusManager.clearFocus()
                },
                negativeButtonText = stringResource(
                    id = R.string.searchApartment_clearItemsDialog_dismissButton_text
                ),
                onNegativeButtonClick = onDismiss
            )
        }
    )
}

private val clearFormDialogPreview = @Composable {
    ClearApartmentSearchFormDialog(
        focusManager = LocalFocusManager.current,
        onConfirmClicked = {},
        onDismiss = {}
    )
}
