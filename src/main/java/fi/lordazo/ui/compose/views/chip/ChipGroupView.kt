/*
 * Shows a wrapping group of removable chips, one for each ChipItem in the given set. ChipGroupView
 * hides the whole group, including its leading spacer, when the set is empty, and animates it in
 * or out as the set gains its first item or loses its last. ChipView draws each chip, and its
 * cancel icon reports that chip through onRemoveChipClick. The caller owns the immutable set and
 * must drop the item for the chip to disappear.
 */
package fi.lordazo.ui.compose.views.chip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag
import kotlinx.collections.immutable.ImmutableSet

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroupView(
    chips: ImmutableSet<ChipItem>,
    onRemoveChipClick: (ChipItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The spacer sits inside the animated block, so no gap is left above when there are no
        // chips.
        AnimatedVisibility(visible = chips.isNotEmpty()) {
            Column {
            Spacer(modifier = Modifier.height(currentDimensions.smallSpacing))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    currentDimensions.smallSpacing
                ),
            ) {
                // Chips follow the set's iteration order, and a set holds no equal duplicates.
                chips.forEach { chip ->
                    ChipView(chip, onRemoveChipClick)
                }
            }
            }
        }
    }
}

@Composable
internal fun ChipView(
    item: ChipItem,
    onRemoveChipClick: (ChipItem) -> Unit,
) {
    // Context used to resolve the chip's label into display text.
    val resources = LocalContext.current
    // The vertical padding before the background spaces chips on wrapped rows outside the fill.
    // The padding after it lies inside the rounded background.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .withTestTag("chip")
            .padding(vertical = 2.dp)
            .background(currentColors.secondaryVariant, RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
        Text(
            text = item.label.resolve(resources),
            style = currentTypography.body2,
            color = currentColors.textPrimary,
        )
        Spacer(Modifier.width(currentDimensions.smallSpacing))

        // Only the 12 dp icon is clickable, not the whole chip, and it passes the same item back.
        Icon(
            painter = painterResource(R.drawable.ic_cancel),
            contentDescription = null,
            modifier = Modifier
                .withTestTag("removeChip")
                .size(12.dp)
                .clickable { onRemoveChipClick(item) },
            tint = currentColors.secondary,
        )
    }
}
