/*
 * Draws one tappable settings row: the title takes all the spare width, and an image is pinned to
 * the row's end.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
fun ProfileSection(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The modifiers run in the order caller modifier, clickable, then padding, so taps on the
    // padded area around the text also trigger onClick.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = currentDimensions.defaultSpacing, vertical = currentDimensions.largeSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after the image, so a long title wraps within the
        // remaining width instead of pushing the image out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = currentTypography.body1,
        )
        // Arrow icon with its content description string resource
        Image(ImageValue(R.drawable.ic_right, 2131886174, null))
    }
}
