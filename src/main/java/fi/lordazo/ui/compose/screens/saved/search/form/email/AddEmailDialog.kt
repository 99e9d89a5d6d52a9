/*
 * Shows a modal dialog that asks the user for an email address and lets them confirm or cancel. It
 * holds no state: the caller owns the email text, gets each edit through onEmailChange and passes
 * the new value back in as email. Confirming sends the current email to onAddEmailClick, while
 * Cancel and outside dismissal both call onDismiss.
 */
package fi.lordazo.ui.compose.screens.saved.search.form.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.dialog.DialogButtons
import fi.lordazo.ui.compose.views.input.TextInput

@Composable
fun AddEmailDialog(
    email: String,
    enabled: Boolean,
    onEmailChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onAddEmailClick: (email: String) -> Unit
) {
    // Back presses and taps outside the dialog trigger onDismissRequest, so they act the same as
    // the Cancel button.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The wrapper lambda captures the email of this composition, so a click reports the value
        // currently shown in the field.
        ContentView(
            email = email,
            onEmailChange = onEmailChange,
            enabled = enabled,
            onAddEmailClick = { onAddEmailClick(email) },
            onDismissClick = onDismiss
        )
    }

}

@Composable
private fun ContentView(
    email: String,
    onEmailChange: (String) -> Unit,
    enabled: Boolean,
    onAddEmailClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    Card(
        shape = currentShapes.large
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = currentDimensions.defaultSpacing,
                vertical = currentDimensions.defaultSpacing,
            ),
        ) {
            Text(
                text = stringResource(R.string.search_profile_email_dialog_message),
                modifier = Modifier.padding(
                    top = currentDimensions.smallSpacing,
                ),
                style = currentTypography.body1
            )
            // KeyboardType.Email only picks the soft keyboard layout and does no checking of what
            // is typed.
            TextInput(
                value = email,
                onValueChange = onEmailChange,
                hint = stringResource(R.string.profile_email),
                modifier = Modifier.padding(
                    top = currentDimensions.smallSpacing,
                    bottom = currentDimensions.defaultSpacing
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                )
            )
            // The add button is clickable only while enabled is true, so the caller alone decides
            // when the entered email is acceptable.
            DialogButtons(
                positiveButtonText = stringResource(R.string.saved_searches_add_email_button),
                onPositiveButtonClick = onAddEmailClick,
                positiveButtonEnabled = enabled,
                negativeButtonText = stringResource(R.string.saved_search_delete_cancel),
                onNegativeButtonClick = onDismissClick,
            )
        }
    }
}

@Preview
@Composable
private fun AddEmailDialogPreview() {
    // With no-op callbacks the preview field stays fixed at the sample address and cannot be
    // edited.
    AddEmailDialog(
        email = "test@test.com",
        enabled = true,
        onEmailChange = {},
        onDismiss = {},
        onAddEmailClick = {}
    )
}
