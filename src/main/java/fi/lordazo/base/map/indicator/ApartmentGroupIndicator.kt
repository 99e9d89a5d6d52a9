/*
 * Custom view that draws a round badge with a downward notch and centred bold text, used
 * off-screen to produce marker bitmaps. onMeasure sizes it as a square from the text bounds.
 * layout then derives the circle and notch rectangles from that measured size, and onDraw merges
 * both shapes into one outline that it fills and strokes. Callers set text, notchVisible and
 * inverted before measuring, because measure reads the text and draw reads the flags.
 */
package fi.lordazo.base.map.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import fi.lordazo.R
import fi.lordazo.base.extensions.dpToPx

internal class ApartmentGroupIndicator(
    context: Context
) : View(context, null, 0) {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    private val paint       = Paint(Paint.ANTI_ALIAS_FLAG)
    private val baseColor   = ContextCompat.getColor(context, R.color.color_bright_teal)
    /**
     * Inverted swaps fill and text colour, giving a teal fill with white text instead of a white
     * fill with teal text; the outline stroke is always teal.
     */
    private val fillColor: Int
        get() = if (inverted) baseColor else Color.WHITE
    private val strokeColor: Int
        get() = if (inverted) Color.WHITE else baseColor

    /**
     * Space kept below the circle for the notch tip.
     */
    private val bottomPadding = 3.dpToPx().toFloat()

    private val notchWidth    = 10.dpToPx().toFloat()
    private val strokeWidth   = 3.dpToPx().toFloat()
    private val textPadding   = 4.dpToPx().toFloat()

    private val circleBounds = RectF()
    private val notchBounds  = RectF()
    private val textBounds   = Rect()

    private val circlePath  = Path()
    private val notchPath   = Path()
    private val outlinePath = Path()

    var text = "64 m\u00b2"

    var notchVisible = true

    var inverted = false

    init {
        paint.run {
            typeface = Typeface.DEFAULT_BOLD
            setTextSize(this)
            textAlign = Paint.Align.CENTER
        }
    }

    @SuppressLint("ResourceType")
    private fun setTextSize(textPaint: Paint) {
        val customAttrs = context.obtainStyledAttributes(R.style.RobotoBoldText_Caption, R.styleable.TextAppearance)
        // Reads index 0 of the styleable as a pixel size, with 12 px as the fallback when the
        // style lacks it.
        textPaint.textSize = customAttrs.getDimensionPixelSize(0, 12).toFloat()
        customAttrs.recycle()
    }

    /**
     * Uses the measured size rather than l, t, r, b, so the rectangles follow onMeasure whatever
     * bounds the caller passes.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)

        // Inset by half the stroke so the stroke stays inside the view; for example, a 3 dp stroke
        // insets by 1.5 dp. The bottom also leaves bottomPadding for the notch.
        circleBounds.run {
            left   = strokeWidth / 2f
            top    = strokeWidth / 2f
            bottom = measuredHeight - bottomPadding - strokeWidth / 2f
            right  = measuredWidth - strokeWidth / 2f
        }

        // The notch runs from the circle's bottom to the view's bottom, notchWidth wide and
        // centred horizontally.
        notchBounds.run {
            top    = circleBounds.bottom
            bottom = measuredHeight - strokeWidth / 2f
            left   = measuredWidth / 2f - notchWidth / 2f
            right  = left + notchWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        paint.color = strokeColor

        circlePath.run {
            reset()
            // Radius comes from the height, which is bottomPadding shorter than the width, so the
            // circle fits vertically.
            addCircle(circleBounds.centerX(), circleBounds.centerY(), circleBounds.height() / 2f, Path.Direction.CW)
            close()
        }

        // When hidden, notchPath keeps what it held before; on a fresh view it is empty, so the
        // union is just the circle.
        if (notchVisible) {
            notchPath.run {
                reset()

                val rect = notchBounds
                // Add notch
                moveTo(rect.left, rect.top - 5f)
                lineTo(rect.right - rect.width() / 2f, rect.bottom)
                lineTo(rect.right, rect.top - 5f)
                close()
            }
        }

        // The union merges circle and notch into one outline, so fill and stroke show no seam
        // where they meet.
        outlinePath.op(
            circlePath,
            notchPath,
            Path.Op.UNION
        )

        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawPath(outlinePath, paint)

        paint.style = Paint.Style.STROKE
        paint.color = baseColor
        canvas.drawPath(outlinePath, paint)

        // Text uses the colour opposite to the fill. Its baseline sits half the text height below
        // a point near the circle's middle so the glyphs look centred. textBounds is filled in
        // onMeasure, so measure must run before draw.
        paint.color = strokeColor
        paint.style = Paint.Style.FILL

        // Draw text
        canvas.drawText(
            text,
            circleBounds.left + circleBounds.width() / 2f,
            (strokeWidth / 2f + circleBounds.top) + (circleBounds.height() - bottomPadding) / 2f + textBounds.height() / 2f,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, textBounds)

        // Both sizes add text padding and two stroke widths; the height also adds bottomPadding
        // for the notch.
        val desiredHeight = ((textPadding * 2f) + textBounds.height() + bottomPadding + (strokeWidth * 2f)).toInt()
        val desiredWidth  = ((textPadding * 2f) + textBounds.width() + (strokeWidth * 2f)).toInt()

        // The larger size becomes both sides, with a 38 dp floor, so short labels give a 38 dp
        // square and long labels grow it.
        val size = maxOf(38.dpToPx(), maxOf(desiredWidth, desiredHeight))

        setMeasuredDimension(size, size)
    }
}
