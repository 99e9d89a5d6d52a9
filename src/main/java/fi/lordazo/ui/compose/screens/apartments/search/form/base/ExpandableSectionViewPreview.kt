/*
 * Previews the section with three tags and three text rows, starting expanded. A remembered
 * `collapsed` flag is negated into `expanded`, and a ToggleCollapseAction flips that flag. In an
 * interactive preview, each header tap therefore switches between the tag summary and the content.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.base

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fi.lordazo.ui.compose.util.model.TagUiModel
import kotlinx.collections.immutable.persistentSetOf

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun ExpandableSectionViewPreview() {
    // Starts false, which passes `expanded = true`: the content items show and the tag list is
    // hidden.
    val collapsed = remember { mutableStateOf(false) }
    val tags =
        persistentSetOf(
            TagUiModel("Tag 1"),
            TagUiModel("Tag 2"),
            TagUiModel("Tag 3")
        )
    ExpandableSectionView(
        title = "Title",
        expanded = !collapsed.value,
        tags = tags,
        onToggleCollapse = remember {
            // Remembered so that recompositions reuse one action instance for the callback.
            ToggleCollapseAction(collapsed)
        }
    ) {
        Column {
            Text("Content item 1")
            Text("Content item 2")
            Text("Content item 3")
        }
    }
}
