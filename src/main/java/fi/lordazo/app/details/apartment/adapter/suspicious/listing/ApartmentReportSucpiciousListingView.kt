/*
 * Draws the Compose content of the suspicious-listing row. The top area depends on one flag: when
 * it is true, an icon and a "reported" message appear; otherwise an underlined button calls the
 * listener's onReportClicked. A centred description text always follows below. Colours, spacing
 * and typography come from the current theme, and the fixed 24.dp value sets the vertical gaps.
 */
package fi.lordazo.app.details.apartment.adapter.suspicious.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.text.UnderlinedTextButton

/**
 * A file-level constant. It is used as the vertical padding of both the report button and the info
 * row, and as the bottom padding of the description.
 */
val padding = 24.dp

@Composable
fun ReportSuspiciousListing(
    isSuspicious: Boolean,
    listener: OnReportSuspiciousListingClickedListener
) {
    // The surface background is drawn before the padding modifier, so the padded edges are
    // coloured too. No top padding is applied; the top gap comes from the vertical padding of the
    // button or info row.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .background(currentColors.surface, shape = RectangleShape)
            .padding(
                start = currentDimensions.defaultSpacing,
                end = currentDimensions.defaultSpacing,
                bottom = currentDimensions.defaultSpacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The two branches are exclusive. Once the flag is true, the report button is no longer
        // offered and the confirmation row shows in its place.
        if (isSuspicious) {
            SuspiciousListingInfo()
        } else {
            // Passing a method reference sends each tap straight to the listener, with no state
            // held in this composable.
            UnderlinedTextButton(
                modifier = Modifier.padding(
                    horizontal = currentDimensions.defaultSpacing,
                    vertical = padding
                ),
                text = stringResource(id = R.string.report_suspicious_listing),
                onClick = listener::onReportClicked
            )
        }

        // This text is outside the if/else, so it shows in both states.
        Text(
            text = stringResource(R.string.suspicious_listings_description),
            modifier = Modifier.padding(
                bottom = padding
            ),
            color = currentColors.textPrimary,
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )
    }
}

/**
 * Shows the confirmation that a report has been made, as a primary-tinted icon followed by text in
 * the same colour.
 */
@Composable
fun SuspiciousListingInfo() {
    Row(
        modifier = Modifier.padding(
            vertical = padding
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The end padding keeps an 8.dp gap between the icon and the message.
        Image(
            value = ImageValue(
                drawableResId = R.drawable.detail_address,
                contentDescription = stringResource(id = R.string.suspicious_listing_desc),
                tint = currentColors.primary
            ),
            modifier = Modifier.padding(
                end = 8.dp,
            )
        )
        Text(
            text = stringResource(R.string.reported_suspicious_listing),
            color = currentColors.primary,
            style = currentTypography.body1
        )
    }
}
