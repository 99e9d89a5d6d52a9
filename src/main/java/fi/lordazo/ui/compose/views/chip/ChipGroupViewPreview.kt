/*
 * Previews ChipGroupView with an empty set, so the animated chip area stays hidden.
 */
package fi.lordazo.ui.compose.views.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentSetOf

@Preview
@Composable
private fun ChipGroupViewPreview() {
    ChipGroupView(
        chips = persistentSetOf(),
        onRemoveChipClick = {},
    )
}
