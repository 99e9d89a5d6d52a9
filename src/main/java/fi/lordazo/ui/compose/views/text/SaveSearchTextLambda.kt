/*
 * Composable sample of the enabled underlined button, 48 dp square; its no-op handler is non-null,
 * so the button is still made clickable.
 */
package fi.lordazo.ui.compose.views.text

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SaveSearchTextLambda {
    @Composable
    operator fun invoke() {
        UnderlinedTextButton(
            modifier = Modifier.size(48.dp),
            text = "Click to save search",
            onClick = {},
            enabled = true
        )
    }
}
