/*
 * Draws a collapsible form section: a clickable header with a title and an animated arrow, a tag
 * summary while collapsed, the caller's content while expanded, and a divider at the bottom. The
 * view holds no expanded state of its own. The caller passes `expanded` and receives
 * `onToggleCollapse` calls, and only the new value it passes back changes what is drawn. Both
 * AnimatedContent blocks key on the same flag, so the header summary and the body swap in one
 * transition.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.base

import fi.lordazo.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.apartments.search.form.tag.TagList
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.divider.Divider
import kotlinx.collections.immutable.ImmutableSet
import fi.lordazo.ui.compose.util.model.TagUiModel

@Composable
fun ExpandableSectionView(
    title: String,
    expanded: Boolean,
    tags: ImmutableSet<TagUiModel>,
    onToggleCollapse: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The arrow turns between 0 and -180 degrees over 220 ms. For example, expanding animates 0 to
    // -180, and collapsing mid-animation runs back from the current angle.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) -180f else 0f,
        animationSpec = tween(220),
        label = "ExpandableSectionView",
    )

    Column(modifier = modifier) {
        // The click target covers the header row and the tag list, including the 8 dp bottom
        // padding, but not the expanded content below it.
        Column(modifier = Modifier
            .clickable(onClick = onToggleCollapse)
            .padding(bottom = 8.dp)) {
            Row(
                Modifier.padding(
                    start = currentDimensions.defaultHorizontalPadding,
                    top = 20.dp,
                    end = currentDimensions.defaultHorizontalPadding,
                    bottom = 8.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 takes the width left over after the 16 dp icon, which pushes the arrow
                // to the end of the row.
                SectionTitleView(
                    text = title,
                    modifier = Modifier.weight(1f, fill = true)
                )
                // A null content description leaves the arrow out of accessibility announcements.
                Icon(
                    painter = painterResource(id = R.drawable.icon_down_arrow_15x8),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(rotation)
                )
            }
            // Uses the default transition. The lambda receives the negated `expanded` value, so tags
            // show only while `expanded` is false.
            AnimatedContent(
                targetState = !expanded,
                modifier = Modifier.padding(
                    start = currentDimensions.defaultHorizontalPadding,
                    end = currentDimensions.defaultHorizontalPadding
                ),
                label = "ExpandableSectionView",
            ) { collapsed: Boolean ->
                if (collapsed) {
                    // The tag list gets the same toggle callback as the header.
                    TagList(tags = tags, onClick = onToggleCollapse)
                }
            }
        }
        // Also receives the negated `expanded` value. Content shows only while `expanded` is true and
        // grows and shrinks vertically, so tags and content never show together.
        AnimatedContent(
            targetState = !expanded, modifier = Modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding),
            transitionSpec = { expandVertically() togetherWith shrinkVertically() },
            label = "ExpandableSectionView",
        ) { collapsed: Boolean ->
            if (!collapsed) {
                // The bottom padding sits inside the animated block, so the gap above the divider
                // appears only while the section is expanded.
                Column(modifier = Modifier.padding(bottom = currentDimensions.defaultVerticalPadding)) {
                    content()
                }
            }
        }
        // Drawn in both states after the body, so it moves with the body's height animation.
        Divider(modifier = Modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding))
    }
}
