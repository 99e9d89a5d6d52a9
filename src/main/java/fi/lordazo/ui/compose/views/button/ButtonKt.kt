package fi.lordazo.ui.compose.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * `color` fills the button. Text colour is left to SelectableButton's default.
 */
@Composable
fun Button(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = currentTypography.button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    alignment: Alignment = Alignment.Center,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    imageValue: ImageValue? = null,
    onClick: () -> Unit
) {
    // isSelected is always true, so the filled variant renders in the selected state.
    SelectableButton(
        text = text,
        color = color,
        modifier = modifier,
        textStyle = textStyle,
        height = height,
        alignment = alignment,
        elevation = elevation,
        enabled = enabled,
        selected = true,
        onClick = onClick,
        image = imageValue
    )
}

@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = currentTypography.button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    alignment: Alignment = Alignment.Center,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    imageValue: ImageValue? = null,
    onClick: () -> Unit
) {
    // The visible outline comes from the 2 dp theme-coloured stroke passed as `border`; the
    // text colour also tints the icon and the ripple.
    val textColor = currentColors.onPrimary
    val border = BorderStroke(2.dp, currentColors.borderColor)

    // selected is always false here, so the button takes the theme background and the stroke
    // set above.
    SelectableButton(
        text = text,
        color = textColor,
        modifier = modifier,
        textStyle = textStyle,
        height = height,
        alignment = alignment,
        elevation = elevation,
        enabled = enabled,
        selected = false,
        onClick = onClick,
        border = border,
        image = imageValue
    )
}
