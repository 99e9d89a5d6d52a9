/*
 * Draws a tappable heart for a favorite state the caller owns. The checked flag picks both the
 * filled or outline drawable and its matching description, and a tap only reports the inverted
 * flag, so the icon changes after the caller stores it.
 */
package fi.lordazo.ui.compose.views.favorites

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.util.extensions.clickableWithRoundedRipple
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue

/**
 * Default edge length, applied as dp, so 28f yields a 28.dp square.
 */
val IconSize = 28f

@Composable
fun FavoriteIcon(
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    tintColor: Color,
    size: Float = IconSize,
) {
    val icon =
        ImageValue(
            if (checked) R.drawable.ic_heart_filled_16x16 else R.drawable.ic_heart_16x16,
            if (checked) R.string.fav_remove else R.string.common_favorite,
            tint = tintColor,
        )

    Image(
        modifier =
            Modifier
                .clickableWithRoundedRipple { onCheckedChanged(!checked) }
                .size(size.dp),
        value = icon,
    )
}
