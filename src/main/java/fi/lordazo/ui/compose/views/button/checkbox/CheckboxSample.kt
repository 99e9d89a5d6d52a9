/*
 * Preview that keeps the checked flag in remembered state, starting false, so each tap flips it
 * and recomposes the checkbox.
 */
package fi.lordazo.ui.compose.views.button.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun CheckboxSample() {
    val state = remember { mutableStateOf(false) }

    Checkbox(
        checked = state.value,
        onCheckChange = { state.value = it }
    )
}
