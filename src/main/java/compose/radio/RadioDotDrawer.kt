/*
 * Paints a radio button on a DrawScope: a stroked ring sized by DotInset, then a filled dot whose
 * radius comes from the dotRadius state, so the dot can grow or shrink while the ring stays fixed.
 */
package compose.radio

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.views.button.radio.DotInset
import fi.lordazo.ui.compose.views.button.radio.StrokeWidth

// Draws the radio ring and, while the dot radius is positive, the filled dot.
class RadioDotDrawer(
    private val color: Color,
    private val dotRadius: State<Dp>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val defaultStrokeWidth = with(scope) { StrokeWidth.toPx() }
        val defaultDotInset = with(scope) { DotInset.toPx() }
        val halfStroke = defaultStrokeWidth / 2

        // The stroke is centred on the radius, so subtracting half the stroke puts its outer edge
        // at DotInset; a 4 px stroke and a 20 px inset give an 18 px radius.
        scope.drawCircle(color = color, radius = defaultDotInset - halfStroke, style = Stroke(width = defaultStrokeWidth))

        // A zero or negative radius skips the fill, leaving only the ring.
        if (dotRadius.value > 0.dp) {
            // Reading the state here ties redraws to radius changes.
            val scaledRadioDotRadius = with(scope) { dotRadius.value.toPx() } - halfStroke
            scope.drawCircle(color = color, radius = scaledRadioDotRadius, style = Fill)
        }
    }
}
