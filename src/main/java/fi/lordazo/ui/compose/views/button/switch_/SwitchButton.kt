/*
 * Draws a two-item segmented toggle: a bordered box holding an outlined thumb behind a row of two
 * equal-weight text items. The left item's measured pixel width is kept in remembered state, and
 * both the thumb's width and its animated offset are derived from it. On the first frame that
 * width is 0, until onSizeChanged stores it and triggers recomposition. Tapping either item calls
 * onItemChanged with no argument. The component keeps no checked state of its own, so the thumb
 * only moves when the caller passes a new checked value.
 */
package fi.lordazo.ui.compose.views.button.switch_

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * Gap between the outer border and the thumb; it is also subtracted from the unchecked target
 * offset.
 */
private val InnerPadding = 4f.dp
/**
 * Subtracted from the thumb width so that, together with the thumb's 4 dp start padding, the thumb
 * spans exactly the left item's width.
 */
private val ThumbOffset = InnerPadding
private val ThumbBorderWidth = 2f.dp
private val OuterBorderWidth = 1f.dp
private val TextPadding = 8f.dp

@Composable
public fun SwitchButton(
    leftItemText: String,
    rightItemText: String,
    color: Color,
    onItemChanged: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = true
) {
    // Pixels are divided by this to get dp.
    val density = LocalDensity.current.density
    // measured width of the left item in pixels
    val width = remember { mutableStateOf(0) }

    // The target is 0 when checked. When unchecked it is the left item's dp width minus the inset.
    // For example, 100 px at density 2 gives 50 − 4 = 46 dp, so with its 4 dp start padding the
    // thumb begins at 50 dp, the right item's left edge.
    val yAnimationDp =
        animateDpAsState(if (checked) 0.dp else (width.value / density - InnerPadding.value).dp)
    val shape = currentShapes.medium
    Box(
        modifier = modifier
            .background(currentColors.surface, shape)
            .border(OuterBorderWidth, currentColors.borderColor, shape)
    ) {
        // thumb, as wide as the left item and slid over to the right item when unchecked
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = InnerPadding, top = InnerPadding, bottom = InnerPadding)
                .width((width.value / density - ThumbOffset.value).dp)
                .offset(x = yAnimationDp.value)
                .background(currentColors.surface, currentShapes.medium)
                .border(ThumbBorderWidth, color, currentShapes.medium)
        )
        // Drawn after the thumb, so the texts sit on top of it; the transparent background keeps
        // the thumb visible.
        Row(
            modifier = Modifier.fillMaxSize().background(Color.Transparent),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared by both items. With indication null, taps show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Only this item reports its size. Because both items have weight 1 with fill, the row
            // splits evenly, so a thumb sized from the left item also fits the right one.
            Box(
                modifier = Modifier
                    .withTestTag("switchLeftItem")
                    .fillMaxHeight()
                    .weight(1f, true)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = { onItemChanged() }
                    )
                    .onSizeChanged { width.value = it.width },
                contentAlignment = Alignment.Center
            ) {
                // Padding only on the outer side keeps the text clear of the outer border.
                Text(
                    modifier = Modifier.padding(start = TextPadding),
                    text = leftItemText,
                    color = currentColors.textPrimary,
                    style = currentTypography.body1
                )
            }
            // Calls the same onItemChanged as the left item, so tapping either side toggles the
            // value rather than selecting that side.
            Box(
                modifier = Modifier
                    .withTestTag("switchRightItem")
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = { onItemChanged() }
                    )
                    .weight(1f, true),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier.padding(end = TextPadding),
                    text = rightItemText,
                    color = currentColors.textPrimary,
                    style = currentTypography.body1
                )
            }
        }
    }
}
