/*
 * Renders search tags as rounded, chip-like text labels that wrap across rows. TagList lays out
 * each TagUiModel in a FlowRow and gives every chip the same optional click callback. TagView
 * turns the tag into display text using the current Android context.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.tag

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.model.TagUiModel
import kotlinx.collections.immutable.ImmutableSet

@Composable
internal fun TagView(
    model: TagUiModel,
    onClick: (() -> Unit)?
) {
    // The context is read during composition because resolve needs it to produce the shown text.
    val context = LocalContext.current
    // Modifier order matters here. The outer vertical padding sits outside the background, so
    // chips on wrapped rows keep a gap between them. The background rounds its corners by 16
    // percent. The inner padding keeps the text off the chip edge. A null onClick disables
    // clicking, and the empty lambda only fills the non-null parameter.
    Text(
        modifier = Modifier
            .clickable(
                enabled = onClick != null,
                onClick = onClick ?: {}
            )
            .padding(vertical = 2.dp)
            .background(
                color = currentColors.secondaryVariant,
                shape = RoundedCornerShape(16)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        text = model.tag.resolve(context)
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TagList(
    tags: ImmutableSet<TagUiModel>,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(currentDimensions.defaultSpacing)
    ) {
        // All chips share one onClick, so the callback cannot tell which tag was tapped.
        tags.forEach { item -> TagView(item, onClick = onClick) }
    }
}
