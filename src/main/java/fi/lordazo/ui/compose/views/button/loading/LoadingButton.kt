/*
 * Draws a Material button whose content is either animated loading dots or a text row with an
 * optional leading image, chosen by LoadingButtonState. LoadingButton owns the Button, its enabled
 * flag and colors, and hands the non-loading content to LoadingButtonText along with the text
 * style, content color and image. The height value sets vertical padding, and the alignment places
 * the content inside a full-width box.
 */
package fi.lordazo.ui.compose.views.button.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.dimColor
import fi.lordazo.ui.compose.views.button.ButtonHeight
import fi.lordazo.ui.compose.views.button.iconSpacing
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.loading.LoadingDots

@Composable
fun LoadingButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    state: LoadingButtonState = LoadingButtonState.ENABLED,
    textStyle: TextStyle = currentTypography.button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    alignment: Alignment = Alignment.Center,
    contentColor: Color = currentColors.primary,
    imageValue: ImageValue? = null,
    onClick: () -> Unit
) {
    // Clicks are accepted only in ENABLED; every other state, LOADING included, disables the
    // button, and its background is then color.dimColor().
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state == LoadingButtonState.ENABLED,
        shape = currentShapes.small,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
            contentColor = contentColorFor(color),
            disabledBackgroundColor = color.dimColor()
        )
    ) {
        // The box fills the button's width so that alignment positions the content across all of
        // it, and height.padding above and below sets the button's height.
        Box(modifier = Modifier
            .padding(vertical = height.padding)
            .fillMaxWidth()
            , contentAlignment = alignment) {
            // In LOADING only the dots are drawn, so the text, the image and contentModifier are
            // all left out.
            if (state == LoadingButtonState.LOADING) {
                LoadingDots()
            } else {
                LoadingButtonText(
                    text = text,
                    backgroundColor = color,
                    modifier = contentModifier,
                    state = state,
                    textStyle = textStyle,
                    contentColor = contentColor,
                    imageValue = imageValue
                )
            }
        }
    }
}

/**
 * Lays out an optional image followed by the text, vertically centered in a row. The given
 * modifier goes only on the box around the image, so it has no effect when imageValue is null.
 */
@Composable
fun LoadingButtonText(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    state: LoadingButtonState = LoadingButtonState.ENABLED,
    textStyle: TextStyle = currentTypography.button,
    contentColor: Color = currentColors.primary,
    imageValue: ImageValue? = null
) {
    Row (verticalAlignment = Alignment.CenterVertically) {
        if (imageValue != null) {
            Box(modifier, contentAlignment = Alignment.Center) {
                // The tint is always set to the theme's primary color, whatever contentColor is.
                imageValue.tint = currentColors.primary
                // End padding of iconSpacing keeps a gap between the icon and the text.
                Image(value = imageValue, modifier = Modifier.padding(end = iconSpacing))
            }
        }

        // The text is centered when it stands alone and start-aligned after an icon, and it wraps
        // to at most two lines.
        Text(
            text = text,
            color = contentColor,
            style = textStyle,
            textAlign = if (imageValue == null) TextAlign.Center else TextAlign.Start,
            maxLines = 2
        )
    }

}
