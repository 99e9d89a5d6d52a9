package fi.lordazo.ui.compose.util.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import fi.lordazo.ui.compose.theme.currentDimensions

/**
 * composed gives each modified element its own remembered interaction source.
 */
fun Modifier.clickableWithRoundedRipple(onClick: () -> Unit) = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = false),
        enabled = true,
        onClick = onClick
    )
}

@Composable
fun Modifier.applyThemeSize(): Modifier {
    return size(currentDimensions.width, currentDimensions.height)
}
