/*
 * Shows a RadioButton and a text label side by side in a horizontal row, where the whole row can
 * be tapped. The caller holds the selection state and passes it in as selected. The row's click
 * handler and the inner button share the same onClick and enabled values.
 */
package fi.lordazo.ui.compose.views.button.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
fun TextRadioButton(
    title: String,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    // With no indication, a tap on the label or row calls onClick, when enabled, without a row-wide ripple.
    val extraModifier = modifier.clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
    Row(modifier = extraModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The button keeps its own selectable modifier and ripple, so taps on the dot itself show
        // the dot's ripple.
        RadioButton(
            color = color,
            onClick = onClick,
            selected = selected,
            enabled = enabled
        )
        // The label has no click handler of its own, so taps on it reach the row's clickable.
        Text(
            text = title,
            modifier = Modifier.padding(start = currentDimensions.smallSpacing),
            style = currentTypography.body1
        )
    }
}
