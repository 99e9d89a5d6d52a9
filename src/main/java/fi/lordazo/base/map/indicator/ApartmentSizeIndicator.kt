/*
 * Draws a rounded pill label with a small downward tail, coloured by mode, and can render it
 * off-screen into a bitmap. onMeasure sizes the view from the text bounds plus stroke, padding and
 * bottom gap. layout derives the body and tail rectangles from that measured size. onDraw joins
 * the two shapes into one path, fills it, outlines it and then centres the text. The calls must
 * run in that order, because textBounds and the measured size feed both later steps, and
 * renderToBitmap follows it. One Paint is shared, so each pass resets its style and colour before
 * drawing.
 */
package fi.lordazo.base.map.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import fi.lordazo.R
import fi.lordazo.base.extensions.dpToPx
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode.Default
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode.Selected
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode.Viewed

@SuppressLint("ViewConstructor")
class ApartmentSizeIndicator(context: Context) : View(context, null, 0) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val primaryColor = ContextCompat.getColor(context, R.color.com_facebook_blue)
    private val viewedColor = ContextCompat.getColor(context, R.color.blue_viewed)
    private val bodyBounds = RectF()
    private val tailBounds = RectF()
    private val textBounds = Rect()
    private val bodyPath = Path()
    private val tailPath = Path()
    private val outlinePath = Path()
    private val bottomGap = 3.dpToPx()
    private val tailWidth = 10.dpToPx()
    private val strokeWidth = 3.dpToPx()
    private val padding = 5.dpToPx()

    /**
     * Both values are read only during measure and draw, and their plain setters do not request a
     * new layout or redraw.
     */
    var text: String = "64 m²"
    var mode: ApartmentSizeIndicatorMode = ApartmentSizeIndicatorMode.Default

    init {
        paint.run {
            typeface = Typeface.DEFAULT_BOLD
            // Runs inside paint.run, so the Paint is already constructed when setTextSize writes
            // its size.
            setTextSize(paint)
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * strokeColor is also the text colour, so Selected gives a primary fill with white text while
     * keeping the primary outline.
     */
    private val fillColor: Int
        get() = when (mode) {
            Default, Viewed -> Color.WHITE
            Selected -> primaryColor
        }

    private val outline: Int
        get() = when (mode) {
            Default, Selected -> primaryColor
            Viewed -> viewedColor
        }

    private val strokeColor: Int
        get() = when (mode) {
            Default -> primaryColor
            Selected -> Color.WHITE
            Viewed -> viewedColor
        }

    /**
     * Reads textSize from BaseTextAppearance and falls back to 12 pixels, not dp, if it is
     * missing; recycle releases the TypedArray.
     */
    private fun setTextSize(paint: Paint) {
        val typedArray =
            context.obtainStyledAttributes(R.style.BaseTextAppearance, R.styleable.TextAppearance)
        paint.textSize = typedArray.getDimensionPixelSize(
            R.styleable.TextAppearance_android_textSize,
            12
        ).toFloat()
        typedArray.recycle()
    }

    /**
     * Geometry comes from measuredWidth and measuredHeight, not from l, t, r, b. Every edge is
     * inset by half the stroke because strokes are centred on the path. At density 2 with 60x20
     * text the measured size is 92x58. That gives a body of 3..89 by 3..49 and a tail of 36..56 by
     * 49..55.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)

        bodyBounds.run {
            left = strokeWidth / 2f
            top = strokeWidth / 2f
            bottom = measuredHeight - bottomGap - strokeWidth / 2f
            right = measuredWidth - strokeWidth / 2f
        }

        tailBounds.run {
            top = bodyBounds.bottom
            bottom = measuredHeight - strokeWidth / 2f
            left = measuredWidth / 2f - tailWidth / 2f
            right = left + tailWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.run {
            style = Paint.Style.STROKE
            // This stroke width stays on the shared Paint and is the one used for the outline pass
            // below.
            strokeWidth = this@ApartmentSizeIndicator.strokeWidth.toFloat()
            color = strokeColor
        }

        bodyPath.run {
            reset()
            // A corner radius of half the body height makes both ends fully round.
            addRoundRect(
                bodyBounds,
                bodyBounds.height() / 2f,
                bodyBounds.height() / 2f,
                Path.Direction.CW
            )
            close()
        }

        // The tail starts slightly inside the body so that both shapes join in the union.
        tailPath.run {
            reset()
            // The 5f offset is in raw pixels, unlike the dp-based sizes above.
            moveTo(tailBounds.left, tailBounds.top - 5f)
            lineTo(tailBounds.right - tailBounds.width() / 2f, tailBounds.bottom)
            lineTo(tailBounds.right, tailBounds.top - 5f)
            close()
        }

        // op writes the union into outlinePath, replacing whatever it held from the previous draw.
        outlinePath.op(bodyPath, tailPath, Path.Op.UNION)

        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawPath(outlinePath, paint)

        // The outline is drawn after the fill so the fill cannot cover its inner half.
        paint.style = Paint.Style.STROKE
        paint.color = outline
        canvas.drawPath(outlinePath, paint)

        paint.style = Paint.Style.FILL
        paint.color = strokeColor

        // The x position is the body centre. The baseline is body top, plus half a stroke, plus
        // half of (body height minus gap), plus half the text height; with the example above that
        // is 3+3+20+10=36. textBounds comes from the last onMeasure.
        canvas.drawText(
            text,
            bodyBounds.left + bodyBounds.width() / 2f,
            bodyBounds.top + strokeWidth / 2f + (bodyBounds.height() - bottomGap) / 2f + textBounds.height() / 2f,
            paint
        )
    }

    /**
     * The measure specs are ignored, so the size always comes from the text. For example, 2*6 +
     * 2*10 + 60 = 92 wide and 2*6 + 2*10 + 20 + 6 = 58 high at density 2.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        val width = 2 * strokeWidth + 2 * padding + textBounds.width()
        val height = 2 * strokeWidth + 2 * padding + textBounds.height() + bottomGap
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    companion object {
        // Measures, lays out and draws an indicator with the given text and mode into a bitmap.
        fun renderToBitmap(
            text: String,
            context: Context,
            mode: ApartmentSizeIndicatorMode
        ): Bitmap {
            val indicator = ApartmentSizeIndicator(context)
            indicator.text = text
            indicator.mode = mode
            val displayMetrics = Resources.getSystem().displayMetrics

            indicator.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The screen sizes are passed as raw specs, but onMeasure ignores them, so only the
            // text decides the bitmap size.
            indicator.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            indicator.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

            val bitmap = Bitmap.createBitmap(
                indicator.measuredWidth,
                indicator.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // draw calls onDraw on the bitmap canvas, using the geometry set by layout above.
            indicator.draw(canvas)
            return bitmap
        }
    }
}
