/*
 * Draws one job as a clickable Card: a logo row with a favorite toggle, then company name, title,
 * and a row with location and date. JobCardView builds the card and delegates its first and last
 * rows to two private composables. No favorite state is kept here. The caller supplies isFavorite
 * and must pass a new value after onFavoriteToggle for the icon to change. Both callbacks receive
 * the same JobCardItem the card was built from.
 */
package fi.lordazo.ui.compose.views.job

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.favorites.FavoriteIcon
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * The logo box is fixed at 90 by 34 dp, and the image is aligned to its start, so narrow logos sit
 * at the left edge.
 */
private val LogoWidth = 90.dp

private val LogoHeight = 34.dp

/**
 * Size comes before padding, so the end padding is taken from inside this 20 dp, which shrinks the
 * visible icon.
 */
private val IconSize = 20.dp

@Composable
private fun JobCardLocationDate(item: JobCardItem)
{
    // The top padding separates this row from the title text above it.
    Row(
        modifier = Modifier.padding(
            top = currentDimensions.defaultSpacing
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Image(
            value = ImageValue(drawableResId = R.drawable.ic_location, contentDescriptionResId = R.string.location),
            modifier = Modifier
                .size(IconSize)
                .padding(
                    end = currentDimensions.smallSpacing
                )
        )
        Text(text = item.location, maxLines = 1, style = currentTypography.caption)
        // The weighted spacer takes all remaining width, which pushes the calendar icon and date
        // to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            value = ImageValue(drawableResId = R.drawable.ic_calendar, contentDescriptionResId = R.string.date),
            modifier = Modifier
                .size(IconSize)
                .padding(
                    end = currentDimensions.smallSpacing
                )
        )
        Text(text = item.date, maxLines = 1, style = currentTypography.caption)
    }
}

@Composable
private fun JobCardLogoRow(
    item: JobCardItem,
    isFavorite: Boolean,
    onFavoriteToggle: (JobCardItem) -> Unit
)
{
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The painter is remembered across recompositions and loads companyLogoUrl asynchronously.
        Image(
            value = ImageValue(rememberAsyncImagePainter(item.companyLogoUrl)),
            modifier = Modifier
                .width(LogoWidth)
                .height(LogoHeight),
            alignment = Alignment.CenterStart
        )
        Spacer(modifier = Modifier.weight(1f))
        // The new checked value is ignored and only the item is reported, so the caller flips the
        // state based on its own isFavorite.
        FavoriteIcon(
            checked = isFavorite,
            onCheckedChanged = { onFavoriteToggle(item) },
            tintColor = currentColors.primaryVariant
        )
    }
}

@Composable
public fun JobCardView(
    item: JobCardItem,
    isFavorite: Boolean,
    onItemClick: (JobCardItem) -> Unit,
    onFavoriteToggle: (JobCardItem) -> Unit
)
{
    // UI tests find cards by the "jobCard" test tag.
    Card(
        modifier = Modifier.withTestTag("jobCard"),
        backgroundColor = currentColors.surface
    )
    {
        Column(
            modifier = Modifier
                .clickable { onItemClick(item) }
                .padding(
                    horizontal = currentDimensions.defaultSpacing,
                    vertical = currentDimensions.smallSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            JobCardLogoRow(item, isFavorite, onFavoriteToggle)
            Text(
                text = item.companyName,
                modifier = Modifier.padding(
                    top = currentDimensions.smallSpacing
                ),
                maxLines = 1,
                style = currentTypography.subtitle1
            )
            // A title longer than one line is cut at the first line.
            Text(text = item.title, maxLines = 1, style = currentTypography.body1)
            JobCardLocationDate(item)
        }
    }
}
