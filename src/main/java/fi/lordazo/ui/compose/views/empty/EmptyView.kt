/*
 * Shows a centred placeholder for an empty state: an icon, a title and a message from string
 * resources, and a button whose click goes straight to the caller's callback. All spacing, colours
 * and text styles come from the current theme. The view holds no state of its own, so it
 * recomposes only from its arguments.
 */
package fi.lordazo.ui.compose.views.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Only modifier reaches the outer box; the inner column builds its own modifiers from the theme
 * dimensions.
 */
@Composable
fun EmptyView(
    onButtonClicked: () -> Unit,
    drawableResId: Int,
    contentDescriptionResId: Int,
    titleResId: Int,
    messageResId: Int,
    modifier: Modifier = Modifier,
) {
    // Alignment.Center keeps the column in the middle when the caller's modifier makes the box
    // larger than its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // applyThemeSize comes before the padding, so the padding sits inside whatever size that
        // extension sets. The children are centred on both axes.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .padding(currentDimensions.defaultSpacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The large vertical padding comes before size, so it adds space around the 48 dp icon
            // rather than shrinking it. The primary theme colour is passed as the third ImageValue
            // argument.
            Image(
                value = ImageValue(
                    drawableResId,
                    contentDescriptionResId,
                    currentColors.primary
                ),
                modifier = Modifier
                    .padding(vertical = currentDimensions.largeSpacing)
                    .size(48.dp)
            )
            Text(
                text = stringResource(titleResId),
                modifier = Modifier
                    .padding(top = currentDimensions.smallSpacing),
                style = currentTypography.h5,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(messageResId),
                modifier = Modifier
                    .padding(top = currentDimensions.defaultSpacing),
                style = currentTypography.body1,
                textAlign = TextAlign.Center
            )
            // The label is upper-cased with Kotlin's locale-invariant uppercase(), so it does not
            // follow the device language's casing rules. The 48 dp top gap separates the button
            // from the message.
            Button(
                modifier = Modifier
                    .padding(top = 48.dp),
                onClick = onButtonClicked,
                text = stringResource(R.string.common_empty_initialize).uppercase(),
                color = currentColors.primary
            )
        }
    }
}
