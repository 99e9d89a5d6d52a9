package fi.lordazo.ui.compose.views.button.text

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * A composable function that renders a primary text button.
 *
 * This button is designed with a specific style and behavior for use in a variety of contexts
 * within an application. It supports customization of its text and click behavior and can be
 * disabled if needed.
 *
 * @param text The label to be displayed on the button. This is a mandatory parameter and should be
 *                 a concise string describing the button's action.
 * @param onClick The callback function that will be invoked when the button is clicked. This should
 *                contain the logic for what should happen when the button is pressed.
 * @param modifier Modifier to be applied to the button for layout and styling purposes.
 *                 Standard Compose `Modifier` instance.
 * @param highlighted Determines whether the button is enabled. When true, the button is
 *                    enabled and its label is highlighted to the user. When false, the button
 *                    is disabled.
 */
@Composable
fun PrimaryTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = true,
) {
    // The highlighted flag sets both the enabled state and the label color, so a non-highlighted
    // button ignores clicks and is shown in the secondary color.
    TextButton(
        onClick = onClick,
        modifier = modifier.withTestTag("textButton"),
        enabled = highlighted,
    ) {
        // The color is given explicitly, so the dimmed look of a disabled button comes from the
        // theme's secondary color, not the default disabled tint.
        Text(
            text = text,
            color = if (highlighted) currentColors.primary else currentColors.secondary,
            style = currentTypography.button,
        )
    }
}
