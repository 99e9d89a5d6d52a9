package fi.lordazo.ui.compose.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
 * End padding between the icon and the label.
 */
private val iconSpacing = 8.dp

@Composable
public fun SelectableButton(
    text: String,
    defaultColor: Color,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    textStyle: TextStyle = currentTypography().button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    selectedColor: Color = currentColors().accent,
    alignment: Alignment = Alignment.Center,
    imageValue: ImageValue? = null,
    customColor: Color? = null,
    selected: Boolean,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit,
    border: BorderStroke? = if (selected) {
        null
    } else {
        BorderStroke(
            1.dp,
            currentColors().border.dimColorUnlessEnabled(isEnabled = enabled),
        )
    },
) {
    Button(
        onClick = onClick,
        modifier = modifier.withTestTag("button"),
        enabled = enabled,
        elevation = if (selected) elevation else null,
        shape = currentShapes().medium,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (selected) defaultColor else currentColors().background,
            contentColor = if (selected) contentColorFor(defaultColor) else defaultColor,
            disabledBackgroundColor = if (selected) dimColor(defaultColor) else currentColors().background,
        ),
    ) {
        // Centred text without an icon; with an icon it starts next to it.
        val textAlign = if (imageValue == null) TextAlign.Center else TextAlign.Start

        // This explicit colour overrides the content colour from the button colours for the label,
        // so `selectedColor` rather than `contentColorFor(defaultColor)` decides selected text.
        val textColor = when {
            selected -> selectedColor
            else -> currentColors().text.dimColorUnlessEnabled(isEnabled = enabled)
        }

        Box(
            modifier = Modifier
                .padding(vertical = height.padding)
                .fillMaxSize(),
            contentAlignment = alignment,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (imageValue != null) {
                    Box(
                        modifier = contentModifier,
                        contentAlignment = Alignment.Center,
                    ) {
                        // When selected, `customColor` is ignored; otherwise it takes precedence
                        // over `defaultColor`.
                        val imageTint = if (selected) {
                            currentColors().selectedText
                        } else {
                            customColor?.dimColorUnlessEnabled(isEnabled = enabled)
                                ?: defaultColor.dimColorUnlessEnabled(isEnabled = enabled)
                        }
                        Image(
                            imageValue = imageValue.apply { tint = imageTint },
                            modifier = Modifier.padding(end = iconSpacing),
                        )
                    }
                }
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
