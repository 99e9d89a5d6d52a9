/*
 * Draws a full-width button that switches between a filled, elevated look when `selected` and a
 * flat, outlined look otherwise, with a label and an optional leading image. The `selected` flag
 * sets the background, content colour, elevation, default border, label colour and image tint, and
 * `enabled` dims the unselected pieces. The label and image sit together in a row, and `alignment`
 * places that row inside a padded box.
 */
package fi.lordazo.ui.compose.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentShapes
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.dimColor
import fi.lordazo.ui.compose.util.extensions.dimColorUnlessEnabled
import fi.lordazo.ui.compose.util.extensions.withTestTag
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Horizontal gap between the image and the label, applied as end padding on the image.
 */
internal val iconSpacing = 8.dp

/**
 * `color` is the fill when selected and the content and tint colour when not, so one value serves
 * both states.
 */
@Composable
public fun SelectableButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    textStyle: TextStyle = currentTypography.button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    selectedColor: Color = currentColors.surface,
    alignment: Alignment = Alignment.Center,
    image: ImageValue? = null,
    customColor: Color? = null,
    selected: Boolean,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit,
    border: BorderStroke? = if (selected) {
        // A selected button draws no outline by default; its filled background marks it instead.
        null
    } else {
        // An unselected button gets a one-pixel-density outline that is dimmed when the button is
        // disabled.
        BorderStroke(
            1.dp,
            currentColors.borderColor.dimColorUnlessEnabled(enabled = enabled),
        )
    },
) {
    // Elevation applies only when selected, so unselected buttons stay flat. When disabled, a
    // selected button keeps a dimmed fill and an unselected one keeps the theme background.
    Button(
        onClick = onClick,
        modifier = modifier.withTestTag("button"),
        enabled = enabled,
        elevation = if (selected) elevation else null,
        shape = currentShapes.medium,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (selected) color else currentColors.background,
            contentColor = if (selected) contentColorFor(color) else color,
            disabledBackgroundColor = if (selected) color.dimColor() else currentColors.background,
        ),
    ) {
        // With no image the label is centred; with an image it starts beside the icon.
        val textAlign = if (image == null) TextAlign.Center else TextAlign.Start

        // This explicit colour overrides the content colour from the button colours for the label,
        // so `selectedColor` rather than `contentColorFor(color)` decides selected text.
        val textColor = when {
            selected -> selectedColor
            else -> currentColors.textPrimary.dimColorUnlessEnabled(enabled = enabled)
        }

        // Filling the width lets `alignment` move the whole row within the button, and
        // `height.padding` sets the vertical size.
        Box(
            modifier = Modifier
                .padding(vertical = height.padding)
                .fillMaxWidth(),
            contentAlignment = alignment,
        ) {
            // Keeping the icon and label in one row makes them align as a single unit.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (image != null) {
                    Box(
                        modifier = iconModifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        // When selected, `customColor` is ignored; otherwise it takes precedence
                        // over `color`.
                        val imageTint = if (selected) {
                            // The selected icon always uses the theme surface colour, even when
                            // `selectedColor` changes the label.
                            currentColors.surface
                        } else {
                            customColor?.dimColorUnlessEnabled(enabled = enabled)
                                ?: color.dimColorUnlessEnabled(enabled = enabled)
                        }
                        // This sets `tint` on the caller's `ImageValue` object itself before
                        // drawing it.
                        Image(
                            value = image.apply { tint = imageTint },
                            modifier = Modifier.padding(end = iconSpacing),
                        )
                    }
                }
                // Long labels wrap to at most two lines.
                Text(
                    text = text,
                    color = textColor,
                    textAlign = textAlign,
                    maxLines = 2,
                    style = textStyle,
                )
            }
        }
    }
}
