/*
 * Renders a login prompt as one column: a tinted icon, a title, a subtitle, an uppercase button
 * and a closing line of text, centered horizontally. The caller supplies the icon drawable, its
 * content description resource and the click listener. All visible strings come from fixed
 * resources, and spacing, colors and typography come from the current theme values. Only the
 * button passes input back to the caller.
 */
package fi.lordazo.ui.compose.views.login.prompt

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
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

@Composable
fun loginPromptView(
    listener: () -> Unit,
    drawableResId: Int,
    contentDescriptionRes: Int,
    modifier: Modifier = Modifier
) {
    // The box takes its size from the caller's modifier and pins the column to its top center. The
    // "loginPrompt" tag lets UI tests find the whole prompt.
    Box(
        modifier = modifier.withTestTag("loginPrompt"),
        contentAlignment = Alignment.TopCenter
    ) {
        // The column is sized by applyThemeSize and padded with the default spacing on every side.
        // Its children are centered both vertically and horizontally within that area.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .padding(all = currentDimensions.defaultSpacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is tinted with the theme's primary color, which is the same color the
            // button uses below.
            val image = ImageValue(
                drawableResId = drawableResId,
                contentDescriptionResId = contentDescriptionRes,
                tint = currentColors.primary
            )

            // The icon is drawn as a 48dp square, with large spacing above and below it.
            Image(
                value = image, modifier = Modifier
                    .padding(vertical = currentDimensions.largeSpacing)
                    .size(48.dp)
            )

            Text(
                text = stringResource(id = R.string.login_prompt_title),
                modifier = Modifier.padding(top = currentDimensions.smallSpacing),
                style = currentTypography.h4,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = R.string.login_prompt_subtitle),
                modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
                style = currentTypography.body1,
                textAlign = TextAlign.Center
            )

            // The label is uppercased in code, so the resource string can be written in any case.
            // Kotlin's uppercase() follows root-locale rules, not the device language. A tap calls
            // the listener directly, and the 48dp top gap is fixed rather than taken from the
            // theme.
            Button(
                text = stringResource(id = R.string.login_prompt_button_text).uppercase(),
                color = currentColors.primary,
                modifier = Modifier.padding(top = 48.dp),
                onClick = listener
            )

            // This is plain body text with no click handling attached here.
            Text(
                text = stringResource(id = R.string.login_prompt_link_text),
                modifier = Modifier.padding(top = currentDimensions.largeSpacing),
                style = currentTypography.body1,
                textAlign = TextAlign.Center
            )
        }
    }


}
