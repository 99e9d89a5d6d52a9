/*
 * Lays out a title and a themed Switch in one row, passing the checked state, callback and enabled
 * flag straight through to the Switch.
 */
package fi.lordazo.ui.compose.views.button.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
public fun TextSwitch(
    title: String,
    color: Color,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill gives the title all the width the switch leaves, which pushes the
        // switch to the row's end however short the title is.
        Text(
            modifier = Modifier.weight(weight = 1f, fill = true),
            text = title,
            style = currentTypography.body1
        )
        // The caller's modifier goes to the Row, so the Switch gets only its default modifier plus
        // its test tag.
        Switch(checked = checked, onCheckedChange = onCheckedChange, color = color, enabled = enabled)
    }
}
