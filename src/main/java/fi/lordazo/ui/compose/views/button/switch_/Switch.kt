/*
 * Wraps the Material switch so that the checked thumb and track both take the caller's color,
 * while the unchecked state uses the current theme's surface and border colors, with both tracks
 * at one shared alpha; the modifier is also tagged "switch" for tests.
 */
package fi.lordazo.ui.compose.views.button.switch_

import androidx.compose.material.Switch as OSwitch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.util.extensions.withTestTag

@Composable
public fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val colors = SwitchDefaults.colors(
        checkedThumbColor = color,
        checkedTrackColor = color,
        checkedTrackAlpha = TRACK_ALPHA,
        uncheckedThumbColor = currentColors.surface,
        uncheckedTrackColor = currentColors.borderColor,
        uncheckedTrackAlpha = TRACK_ALPHA
    )
    OSwitch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier.withTestTag("switch"),
        enabled = enabled,
        colors = colors
    )
}

/**
 * Used for both the checked and unchecked track, so the track shows as a faint band behind the
 * thumb.
 */
private const val TRACK_ALPHA = 0.3f
