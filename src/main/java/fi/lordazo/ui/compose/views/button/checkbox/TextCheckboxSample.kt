/*
 * Preview of the labelled checkbox in a 200dp-wide frame, starting unchecked; remembered state
 * takes each reported value so taps toggle it.
 */
package fi.lordazo.ui.compose.views.button.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, widthDp = 200)
@Composable
fun TextCheckboxSample() {
    val state = remember { mutableStateOf(false) }

    TextCheckbox(
        text = "Checkbox",
        checked = state.value,
        onCheckedChange = { state.value = it }
    )
}
