/*
 * Composable sample of the underlined button in its disabled state, 48 dp square with a no-op
 * handler, so it shows dimmed colors and ignores taps.
 */
package fi.lordazo.ui.compose.views.text

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SaveSearchTextDisabledLambda {
    @Composable
    operator fun invoke() {
        UnderlinedTextButton(
            modifier = Modifier.size(48.dp),
            text = "Click to save search",
            onClick = {},
            enabled = false
        )
    }
}
