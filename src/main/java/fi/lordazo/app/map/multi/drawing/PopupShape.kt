/*
 * Builds a speech-bubble outline for Compose. The outline is a box that spans the full width but
 * ends arrowHeight above the bottom, with corner arcs and a triangular arrow hanging from its
 * bottom edge near the left. All sizes are given in dp and converted with the density passed in at
 * layout, so the shape scales with the screen. The path is returned as a generic outline usable
 * for clipping, shadows and backgrounds.
 */
package fi.lordazo.app.map.multi.drawing

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Rounded box with a downward arrow near the bottom-left corner. */
internal class PopupShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        val w = size.width
        val h = size.height
        // With density 2, arrowHeight is 32px, cornerRadius is 16px and arrowSize is 40px.
        val arrowHeight = with(density) { 16.dp.toPx() }
        val cornerRadius = with(density) { 8.dp.toPx() }
        val arrowSize = with(density) { 20.dp.toPx() }

        val path = Path().apply {
            // The path starts on the left edge just below the top-left corner and runs down that
            // edge first.
            moveTo(0f + 0f, 0f + cornerRadius)

            lineTo(0f + 0f, h - arrowHeight - cornerRadius)
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = h - arrowHeight - cornerRadius,
                    right = 0f + cornerRadius,
                    bottom = h - arrowHeight
                ),
                startAngleDegrees = -180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // Traces the arrow. Its base spans x = arrowSize to arrowSize + arrowHeight at y = h -
            // arrowHeight, and its tip touches the bottom at x = arrowSize + cornerRadius. With
            // the numbers above and h = 200, the base runs from 40 to 72 at y 168 and the tip is
            // at (56, 200).
            lineTo(0f + arrowSize, h - arrowHeight)

            lineTo(0f + arrowSize + cornerRadius, h)
            lineTo(0f + arrowSize + arrowHeight, h - arrowHeight)

            lineTo(0f + w, h - arrowHeight)
            lineTo((0f + w) - cornerRadius, h - arrowHeight)
            arcTo(
                rect = Rect(
                    left = (0f + w) - cornerRadius,
                    top = (h - arrowHeight) - cornerRadius,
                    right = 0f + w,
                    bottom = h - arrowHeight
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // Runs up the right edge to the top-right corner, then across the top back toward the
            // start.
            lineTo(0f + w, (0f + 0f) + cornerRadius)
            arcTo(
                rect = Rect(
                    left = (0f + w) - cornerRadius,
                    top = 0f,
                    right = 0f + w,
                    bottom = (0f + 0f) + cornerRadius),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo((0f + 0f) + cornerRadius, 0f)
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = 0f,
                    right = (0f + 0f) + cornerRadius,
                    bottom = 0f + cornerRadius),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Closes the outline back to the moveTo start so the area can be filled.
            close()
        }

        // Outline.Generic carries an arbitrary path, so the shadow and clip in
        // DrawingTutorialPopup follow the arrow as well.
        return Outline.Generic(path)
    }
}
