/*
 * Draws a text button with a thin bar under its label, laid out with a ConstraintLayout. The
 * caller's modifier is tagged for tests, clipped to rounded corners, made clickable only when a
 * handler is given, and then padded. The enabled flag gates clicks and also dims the label and
 * underline colors.
 */
package fi.lordazo.ui.compose.views.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.dimColor
import fi.lordazo.ui.compose.util.extensions.withTestTag

/**
 * Underline thickness, converted to dp where it is used, so 2 gives a 2 dp bar.
 */
private val underlineHeight: Float = 2f

@Composable
fun UnderlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    enabled: Boolean = true
) {
    val clip = modifier
        .withTestTag("underlinedTextButton")
        .clip(RoundedCornerShape(4.dp))

    // A null onClick adds no clickable modifier at all, so in that case enabled only changes the
    // colors.
    val clickable = if (onClick != null) {
        clip.clickable(enabled = enabled) { onClick() }
    } else {
        clip
    }

    // Padding comes after clip and clickable, so the 8 dp margin lies inside the clipped, tappable
    // area.
    val padding = clickable.padding(8.dp)

    ConstraintLayout(modifier = padding) {
        val (
            label,
            underline
        ) = createRefs()

        // Disabled buttons use a dimmed variant of the theme colors
        val labelStyle = currentTypography.button.copy(
            color = if (enabled) currentColors.textPrimary else currentColors.textPrimary.dimColor()
        )

        // The 4 dp bottom padding lifts the label above the underline, which is pinned to the same
        // parent bottom edge.
        Text(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .constrainAs(
                    label
                ) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = text,
            textAlign = TextAlign.Center,
            style = labelStyle
        )

        val underlineModifier = Modifier
            .background(
                if (enabled) currentColors.linkColor else currentColors.linkColor.dimColor(),
                RectangleShape
            ).height(underlineHeight.dp)
            .constrainAs(
                underline
            ) {
                bottom.linkTo(parent.bottom)
                start.linkTo(label.start)
                end.linkTo(label.end)
                // fillToConstraints stretches the bar across the label's start-to-end span, so it
                // matches the label's width.
                width = Dimension.fillToConstraints
            }

        Box(modifier = underlineModifier)
    }
}
