/*
 * Lays a label and the checkbox in one row, passing the caller's flag and callback straight
 * through; only the box reacts to taps.
 */
package fi.lordazo.ui.compose.views.button.checkbox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentTypography

@Composable
fun TextCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.padding(vertical = 8.dp)) {
        // Weight 1 gives the text all the width the box leaves, which pushes the box to the row's
        // end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = currentTypography.body1
        )
        Checkbox(checked = checked, onCheckChange = onCheckedChange)
    }
}
