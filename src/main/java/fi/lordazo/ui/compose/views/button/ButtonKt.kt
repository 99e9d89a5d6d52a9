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
 * `color` is passed as the border colour, not the text colour. Text colour is left to
 * SelectableButton's default.
 */
@Composable
fun Button(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = currentTypography().button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    alignment: Alignment = Alignment.Center,
    backgroundColor: Color = currentColors().primary,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    imageValue: ImageValue? = null,
    onClick: () -> Unit
) {
    // isSelected is always true, so the filled variant renders in the selected state.
    SelectableButton(
        text = text,
        borderColor = color,
        modifier = modifier,
        textStyle = textStyle,
        height = height,
        textAlignment = alignment,
        elevation = elevation,
        enabled = enabled,
        isSelected = true,
        onClick = onClick,
        backgroundColor = backgroundColor,
        imageValue = imageValue
    )
}

@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = currentTypography().button,
    height: ButtonHeight = ButtonHeight.NORMAL,
    alignment: Alignment = Alignment.Center,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    imageValue: ImageValue? = null,
    onClick: () -> Unit
) {
    // The border colour is transparent. The visible outline comes from the 2 dp theme-coloured
    // stroke passed as `border`.
    val buttonBorderColor = Color.Transparent
    val buttonBackground = currentColors().background
    val textColor = currentColors().onPrimary
    val border = BorderStroke(2.dp, currentColors().border)

    // isSelected is always false here. The outlined look comes from the background, text colour
    // and stroke set above.
    SelectableButton(
        text = text,
        borderColor = buttonBorderColor,
        modifier = modifier,
        backgroundColor = buttonBackground,
        textStyle = textStyle,
        textColor = textColor,
        height = height,
        textAlignment = alignment,
        elevation = elevation,
        enabled = enabled,
        isSelected = false,
        onClick = onClick,
        border = border,
        imageValue = imageValue
    )
}
