/*
 * Previews TagList with nine tags of varied length, which exercises FlowRow wrapping and the theme
 * spacing between chips.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.util.model.TagUiModel
import kotlinx.collections.immutable.persistentSetOf

@Preview
@Composable
private fun TagViewPreview() {
    // onClick is left at its null default, so the chips render without click handling.
    TagList(
        tags = persistentSetOf(
            TagUiModel("Helsinki"),
            TagUiModel("Random text"),
            TagUiModel("Three"),
            TagUiModel("Four"),
            TagUiModel("Five"),
            TagUiModel("Six"),
            TagUiModel("Seven"),
            TagUiModel("Eight"),
            TagUiModel("Nine")
        )
    )
}
