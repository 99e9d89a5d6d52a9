/*
 * Draws a section title and then one button per RoomCountUiModel entry, laid out in declaration
 * order. A button is highlighted when its entry is in roomCountSet. A click changes no state here:
 * it passes the tapped entry to onRoomCountChange. The caller owns the selection and must
 * recompose with a new set before any highlight changes. RoomCountItem draws a single button, and
 * the row chooses its corner radii so that only the two outer ends are rounded.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.room

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.screens.apartments.search.form.title.SectionTitleView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.finnishLocale
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * The title and the row are emitted as siblings with no layout of their own, so they stack
 * according to the caller's parent, such as the preview's Column.
 */
@Composable
fun RoomCountView(
    roomCountSet: Set<RoomCountUiModel>,
    onRoomCountChange: (RoomCountUiModel) -> Unit
) {
    SectionTitleView(
        text = stringResource(id = R.string.rooms),
        modifier = Modifier.padding(
            start = currentDimensions.defaultHorizontalPadding,
            top = currentDimensions.defaultVerticalPadding,
            end = currentDimensions.defaultHorizontalPadding,
            bottom = currentDimensions.defaultBottomSpacing
        )
    )

    Row(
        modifier = Modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RoomCountUiModel.entries.forEachIndexed { index, roomCount ->
            val isFirst = index == 0
            // With the seven entries shown, lastIndex is 6, so One gets the start corners,
            // SevenPlus gets the end corners, and the five middle buttons stay square.
            val isLast = index == RoomCountUiModel.entries.lastIndex
            // An empty set, as in the preview, leaves every button unselected.
            val isSelected = roomCount in roomCountSet

            // Only the outer ends of the row get rounded corners
            RoomCountItem(
                roomCount = roomCount,
                isSelected = isSelected,
                onRoomCountChange = onRoomCountChange,
                topStartCorner = if (isFirst) ItemSpacing else NoSpacing,
                topEndCorner = if (isLast) ItemSpacing else NoSpacing,
                bottomEndCorner = if (isLast) ItemSpacing else NoSpacing,
                bottomStartCorner = if (isFirst) ItemSpacing else NoSpacing
            )
        }
    }
}

@Composable
private fun RoomCountItem(
    roomCount: RoomCountUiModel,
    isSelected: Boolean,
    onRoomCountChange: (RoomCountUiModel) -> Unit,
    topStartCorner: Dp = 0.dp,
    topEndCorner: Dp = 0.dp,
    bottomEndCorner: Dp = 0.dp,
    bottomStartCorner: Dp = 0.dp
) {
    // RoundedCornerShape takes its corners in the order topStart, topEnd, bottomEnd, bottomStart,
    // which matches the parameter order here.
    val shape = RoundedCornerShape(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner)
    val roomCountText = stringResource(id = roomCount.labelResId)
    // Only the test tag uses the capitalized text, upper-casing a lowercase first letter with the
    // Finnish locale, while the Text shows the label unchanged.
    val capitalizedText = roomCountText.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(finnishLocale) else it.toString()
    }
    // clip runs before background, so the rectangular fill is trimmed to the rounded shape. The
    // border uses that same shape, so its outline follows the corners. A null indication removes
    // the press ripple. The remembered click lambda is kept across recompositions until the
    // callback or the entry changes.
    Box(
        modifier = Modifier
            .withTestTag("room$capitalizedText")
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onRoomCountChange, roomCount) {
                    { onRoomCountChange(roomCount) }
                }
            )
            .background(
                color = if (isSelected) {
                    currentColors.primary
                } else {
                    currentColors.background
                },
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = if (isSelected) {
                    // When selected, the border has the same colour as the fill, so the button
                    // looks solid. When not selected, a separate border colour outlines it.
                    currentColors.primary
                } else {
                    currentColors.borderColor
                },
                shape = shape
            )
            .sizeIn(minWidth = 50.dp, minHeight = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = roomCountText,
            color = if (isSelected) {
                // Selected text switches to the surface colour so it stays readable on the primary
                // fill.
                currentColors.surface
            } else {
                currentColors.textPrimary
            },
            style = currentTypography.body1,
        )
    }
}

/**
 * Used as the corner radius for the row's outer ends, not as a gap between buttons.
 */
private val ItemSpacing = 4.dp
private val NoSpacing = 0.dp
