/*
 * Renders a tappable profile row with a title, an icon at the end of the line and a description
 * below, using the theme's typography and spacing. The caller supplies the icon resource and the
 * click action.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun ProfileIconView(
    title: String,
    description: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes before padding, so taps register across the whole padded area and not just
    // on the text.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                horizontal = currentDimensions.defaultHorizontalPadding,
                vertical = currentDimensions.defaultSpacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the title fill the width left beside the icon, which pushes the icon
            // to the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = currentTypography.h5
            )
            // The same profile_icon_content_description string resource is passed for every
            // iconRes.
            Image(value = ImageValue(iconRes, R.string.profile_icon_content_description, null))
        }
        Text(
            text = description,
            modifier = Modifier
                .padding(top = currentDimensions.xSmallSpacing),
            style = currentTypography.body2
        )
    }
}
