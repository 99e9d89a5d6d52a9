/*
 * Renders PrimaryTextButton with sample text and a no-op click for the design-time preview.
 */
package fi.lordazo.ui.compose.views.button.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PrimaryTextButtonPreview() {
    PrimaryTextButton(
        text = "Text button",
        onClick = {},
    )
}
