/*
 * Previews the dropdown text input on its own, keeping its text in remembered local state so that
 * interactive preview shows typed input, with an empty subrow list and a no-op click handler.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun DropdownTextInputPreview() {
    var text by remember { mutableStateOf("") }
    DropdownTextInput(
        hint = "Hint",
        text = text,
        onTextChange = { text = it },
        subrowItems = persistentListOf(),
        onSubrowItemClick = {},
    )
}
