/*
 * Builds a diagonal gradient brush that animates endlessly, for painting placeholder shapes while
 * content loads.
 */
package fi.lordazo.ui.compose.views.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import fi.lordazo.ui.compose.theme.currentColors

@Composable
fun shimmerBrush(): Brush {
    // The surface color in the middle forms a lighter band between two secondaryVariant edges,
    // which reads as the shine.
    val shimmerColorsStart: List<Color> = listOf(
        currentColors.secondaryVariant,
        currentColors.surface,
        currentColors.secondaryVariant
    )
    val translateAnimation = rememberInfiniteTransition(label = "shimmer")
    // Goes from 0 to 3000 px in 1000 ms, then jumps back to 0, so the shine sweeps in one
    // direction only.
    val translateAnimate = translateAnimation.animateFloat(
        initialValue = 0f,
        targetValue = 3000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Restart
        ), label = "shimmer"
    )
    // The end point slides along the diagonal, from (0,0) up to (3000,3000), stretching the
    // gradient over more of the shape each frame.
    return Brush.linearGradient(
        colors = shimmerColorsStart,
        start = Offset.Zero,
        end = Offset(
            x = translateAnimate.value,
            y = translateAnimate.value
        )
    )
}
