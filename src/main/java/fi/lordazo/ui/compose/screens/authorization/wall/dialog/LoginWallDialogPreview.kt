/*
 * Renders the login wall dialog in the IDE preview with no-op click callbacks.
 */
package fi.lordazo.ui.compose.screens.authorization.wall.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun LoginWallDialogPreview() {
    LoginWallDialogView(
        onLoginClick = {},
        onSkipClick = {}
    )
}
