package fi.lordazo.ui.compose.util.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple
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
        indication = ripple(bounded = false),
        enabled = true,
        onClick = onClick
    )
}

/**
 * Keeps the content between the theme's min and max content width.
 */
@Composable
fun Modifier.applyThemeSize(): Modifier {
    return widthIn(currentDimensions.minContentWidth, currentDimensions.maxContentWidth)
}

/**
 * Keeps the content clear of the navigation bar and, when open, the keyboard. Each padding
 * consumes its insets, so the two do not add up where they overlap.
 */
fun Modifier.contentInsetsPadding(): Modifier = navigationBarsPadding().imePadding()
