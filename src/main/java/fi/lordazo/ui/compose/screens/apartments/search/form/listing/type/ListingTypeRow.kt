/*
 * Draws a tappable, single-choice picker of listing types as a horizontal row of bordered tiles,
 * each with an icon and a caption. ListingTypeRow compares each tile's type with the selected one
 * to choose its highlight, and sends the tapped type to the caller's callback. It keeps no state
 * of its own, so a tap changes the highlight only after the caller passes the new value back in.
 * The lot tile is shown only when the search type is Sell.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.listing.type

import fi.lordazo.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.screens.apartments.search.form.search.type.SearchTypeUiModel
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Shared by the border and the clip, so the outline and the touch ripple follow the same rounded
 * corners.
 */
private val rowShape = RoundedCornerShape(8.dp)
private val rowWidth = 92.dp
/**
 * Used as the icon's size inside each tile.
 */
private val itemSize = 48.dp

/**
 * Draws one tile: a fixed-width bordered column with the icon above its caption, and the whole
 * tile handles taps.
 */
@Composable
private fun ListingTypeItem(@DrawableRes iconRes: Int, @StringRes titleRes: Int, selected: Boolean, onClick: () -> Unit) {
    // A selected tile gets a 2.dp primaryVariant border; an unselected one gets a 1.dp border in
    // borderColor.
    Column(
        modifier = Modifier
            .width(rowWidth)
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) currentColors.primaryVariant else currentColors.borderColor,
                shape = rowShape
            )
            .clip(rowShape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is also the icon's description in ImageValue.
        val title = stringResource(titleRes)
        // The tint swaps with selection: textPrimary when selected and primaryVariant otherwise,
        // so the icon colour signals the chosen tile along with the thicker border.
        Image(
            value = ImageValue(iconRes, title, if (selected) currentColors.textPrimary else currentColors.primaryVariant),
            modifier = Modifier
                .size(itemSize)
                .fillMaxWidth()
        )

        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(4.dp),
            color = currentColors.textPrimary,
            textAlign = TextAlign.Center,
            style = currentTypography.caption
        )
    }
}

/**
 * Every tile calls onListingTypeChange with its own type, even when that type is already selected.
 */
@Composable
fun ListingTypeRow(
    searchType: SearchTypeUiModel,
    selectedListingType: ListingTypeUiModel,
    onListingTypeChange: (ListingTypeUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(currentDimensions.defaultSpacing),
        verticalAlignment = Alignment.Top
    ) {
        ListingTypeItem(
            iconRes = R.drawable.ic_tabs_listing_apartment,
            titleRes = R.string.listing_type_apartment,
            selected = selectedListingType == ListingTypeUiModel.Apartment,
            onClick = { onListingTypeChange(ListingTypeUiModel.Apartment) }
        )
        ListingTypeItem(
            iconRes = R.drawable.ic_holiday_home,
            titleRes = R.string.listing_type_vacation_house,
            selected = selectedListingType == ListingTypeUiModel.VacationHouse,
            onClick = { onListingTypeChange(ListingTypeUiModel.VacationHouse) }
        )
        // The lot option is only offered when searching for listings on sale
        AnimatedVisibility(
            visible = searchType == SearchTypeUiModel.Sell,
            enter = fadeIn() + expandIn(
                initialSize = { IntSize(0, it.height) }),
            exit = fadeOut() + shrinkOut(
                targetSize = { IntSize(0, it.height) })
        ) {
            ListingTypeItem(
                iconRes = R.drawable.ic_tabs_listing_lot,
                titleRes = R.string.listing_type_lot,
                selected = selectedListingType == ListingTypeUiModel.Lot,
                onClick = { onListingTypeChange(ListingTypeUiModel.Lot) }
            )
        }
    }
}
