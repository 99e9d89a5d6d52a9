/*
 * Renders one apartment listing as a card. ApartmentCardView stacks a header, an image area and a
 * details block inside one clickable column, and passes the same ApartmentCardItemUiModel to each
 * private section. The header shows address and city beside a favorite icon. The image area layers
 * the photo, a logo, tag chips and badge chips. Every optional text falls back to an empty string,
 * and every chip is drawn by ApartmentCardChip, so all chips share one shape and text style.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.favorites.FavoriteIcon
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

private val cardImageSize = 100.dp
private val badgeHeight = 40.dp
private val spacing = 4.dp
/**
 * Corner radius and horizontal chip padding both come from spacing, so changing spacing from 4.dp
 * also changes chip corners and chip side padding.
 */
private val cornerRadius = spacing
private val horizontalPadding = cornerRadius
private val verticalPadding = 2.dp

/**
 * Keeps no state of its own: favorite status arrives as isFavorite, so the caller must recompose
 * with a new value after onFavoriteToggle before the icon changes.
 */
@Composable
fun ApartmentCardView(
    item: ApartmentCardItemUiModel,
    isFavorite: Boolean,
    onItemClick: (ApartmentCardItemUiModel) -> Unit,
    onFavoriteToggle: (ApartmentCardItemUiModel) -> Unit,
) {
    Card(backgroundColor = currentColors.surface) {
        // The clickable modifier wraps header, image and details, so a tap anywhere on the card
        // calls onItemClick(item). The favorite icon gets its own callback with the same model.
        Column(
            modifier = Modifier.clickable { onItemClick(item) },
        ) {
            ApartmentCardHeader(
                model = item,
                isFavorite = isFavorite,
                onFavoriteToggle = onFavoriteToggle,
            )
            ApartmentCardContent(model = item)
            ApartmentCardDetails(model = item)
        }
    }
}

@Composable
private fun ApartmentCardHeader(
    model: ApartmentCardItemUiModel,
    isFavorite: Boolean,
    onFavoriteToggle: (ApartmentCardItemUiModel) -> Unit,
) {
    Row(
        modifier = Modifier.padding(currentDimensions.defaultSpacing, currentDimensions.smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this text column the row width left after FavoriteIcon is measured,
        // which keeps the icon at the end. maxLines = 1 stops a long address or city from making
        // the header taller.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            Text(
                text = model.address ?: "",
                maxLines = 1,
                style = currentTypography.subtitle1,
            )
            Text(
                text = model.city ?: "",
                maxLines = 1,
                style = currentTypography.body1,
            )
        }
        FavoriteIcon(isFavorite, { onFavoriteToggle(model) }, currentColors.primaryVariant)
    }
}

@Composable
private fun ApartmentCardContent(
    model: ApartmentCardItemUiModel
) {
    // Box children draw in call order, so the photo is at the back and the logo, tags and badges
    // are drawn over it.
    Box {
        // The photo fills the card width at a 4:3 ratio and is cropped to fill it; for example, a
        // 300dp-wide card gives a 225dp-tall image.
        Image(
            modifier = Modifier.fillMaxWidth().aspectRatio(4 / 3f),
            contentScale = ContentScale.Crop,
            value = ImageValue(rememberAsyncImagePainter(model.imageUrl)),
        )
        // The logo gets a 100dp by 40dp slot, inset by defaultSpacing from the bottom-end corner
        // of the photo.
        Image(
            modifier = Modifier
                .padding(currentDimensions.defaultSpacing)
                .width(cardImageSize)
                .height(badgeHeight)
                .align(Alignment.BottomEnd),
            value = ImageValue(rememberAsyncImagePainter(model.companyLogoUrl))
        )
        // Tags have no align modifier, so they sit at the Box's default top-start corner.
        ApartmentCardTags(
            model = model,
            modifier = Modifier
                .padding(currentDimensions.defaultSpacing)
        )
        // Badges are aligned to bottom-start, on the opposite side from the logo.
        ApartmentCardBadges(
            model = model,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(currentDimensions.defaultSpacing)
        )
    }
}

@Composable
private fun ApartmentCardDetails(
    model: ApartmentCardItemUiModel
) {
    Column(
        modifier = Modifier.padding(currentDimensions.defaultSpacing, currentDimensions.smallSpacing),
    ) {
        Row(
            modifier = Modifier.padding(bottom = currentDimensions.smallSpacing),
        ) {
            // Price text, followed by its localized suffix when there is one
            val priceText = model.price?.let { price ->
                val context = LocalContext.current
                // The price text is resolved against the current context before any suffix is
                // appended.
                val text = price.price.resolve(context)
                // The suffix is mapped by its enum ordinal to one of eight string resource ids
                // read through context.getString. An ordinal outside 0 to 7 throws, and reordering
                // the suffix enum changes which text is shown. With no suffix, the resolved text
                // is used alone.
                price.suffix?.let { suffix ->
                    val suffixRes = when (suffix.ordinal) {
                        0 -> 2131886354
                        1 -> 2131886356
                        2 -> 2131886357
                        3 -> 2131886355
                        4 -> 2131886358
                        5 -> 2131886359
                        6 -> 2131886360
                        7 -> 2131887032
                        else -> throw NoWhenBranchMatchedException()
                    }
                    "$text ${context.getString(suffixRes)}"
                } ?: text
            }
            // When there is no price, priceText is null and an empty Text still takes the weighted
            // width, so the area text stays at the end of the row.
            Text(
                text = priceText ?: "",
                modifier = Modifier.weight(1f, fill = true),
                maxLines = 1,
                style = currentTypography.subtitle2
            )
            Text(
                text = model.area ?: "",
                maxLines = 1,
                style = currentTypography.subtitle2
            )
        }
        Text(
            text = model.description ?: "",
            maxLines = 1,
            style = currentTypography.body1
        )
        Text(
            text = model.construction ?: "",
            maxLines = 1,
            style = currentTypography.body1
        )
    }
}

@Composable
private fun ApartmentCardBadges(
    model: ApartmentCardItemUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Badges appear in a fixed order, with the new badge above the price-change badge. With
        // neither flag set, the column has no children.
        if (model.newBadgeShow) {
            ApartmentCardChip(
                text = stringResource(id = R.string.new_badge),
                color = currentColors.secondary
            )
        }
        if (model.priceRecentlyChanged) {
            ApartmentCardChip(
                text = stringResource(id = R.string.price_recently_changed),
                color = currentColors.primaryVariant
            )
        }
    }
}

@Composable
private fun ApartmentCardTags(
    model: ApartmentCardItemUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Up to four tags stack from top to bottom in this order. nextViewingText is shown as
        // given, while the other three use fixed string resources.
        model.nextViewingText?.let { text ->
            ApartmentCardChip(
                text = text,
                color = currentColors.primary
            )
        }
        if (model.nextLiveViewing) {
            ApartmentCardChip(
                text = stringResource(id = R.string.upcoming_open_houses),
                color = currentColors.secondary
            )
        }
        if (model.onlineOffer) {
            ApartmentCardChip(
                text = stringResource(id = R.string.online_offer_apartments),
                color = currentColors.primary
            )
        }
        if (model.presale) {
            ApartmentCardChip(
                text = stringResource(id = R.string.presale),
                color = currentColors.primary
            )
        }
    }
}

@Composable
private fun ApartmentCardChip(
    text: String,
    color: Color,
) {
    // uppercase() uses the invariant locale, so letter casing does not depend on the device
    // language. onPrimary text color is used for every chip background. Because background comes
    // before padding, the rounded colored shape also covers the 4dp side padding and the 2dp top
    // and bottom padding.
    Text(
        text = text.uppercase(),
        color = currentColors.onPrimary,
        style = currentTypography.subtitle1,
        modifier = Modifier
            .background(color, RoundedCornerShape(cornerRadius))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    )
}
