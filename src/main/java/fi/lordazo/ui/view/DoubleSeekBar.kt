package fi.lordazo.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import fi.lordazo.R
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * Two-handle range slider. Handle positions are kept as percentages of the track (0..100) and
 * turned into scaled values between scaledMin and scaledMax. A scaled value of -1 means the handle
 * sits at its end of the track.
 */
class DoubleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    enum class ScaleMode {
        LINEAR, // Linear value
        EXPONENTIAL // Logarithmic value where pixel provides exponentially increasing value
    }

    private val trackHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
    private val thumbDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val handleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics)
    private val ringStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val handleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics)
    private val touchRadiusFactor = 2f
    private val trackColor = ContextCompat.getColor(context, R.color.main_background)
    private val rangeColor = ContextCompat.getColor(context, R.color.above_detail_background)
    private val handleColor = ContextCompat.getColor(context, R.color.action_button_border)
    private val paint = Paint()

    val leftHandleScaledValueChanged = PublishSubject.create<Int>()
    val rightHandleScaledValueChanged = PublishSubject.create<Int>()

    private var leftHandleDragging = false
    private var rightHandleDragging = false

    private var leftHandlePx = 0.0f
    private var rightHandlePx = 0.0f
    private var percentageMin = 0.0f
    private val maxPercentage = 100.0f
    private val percentageRange
        get() = maxPercentage - percentageMin
    private val trackLength: Float
        get() = width - handleRadius * 2
    /**
     * Percent per pixel. With width 300px and handleRadius 15px, trackLength is 270 and the
     * multiplier is 100 / 270 ≈ 0.37.
     */
    private val pixelsToValueMultiplier get() = percentageRange / trackLength

    var scaledMin = 10_000.0f
    var scaledMax = 4_000_000.0f
    var scaleMode = ScaleMode.LINEAR
    var roundingScale: Int = 0

    /**
     * Both stay -1 until a value is set or a handle leaves its end of the track.
     */
    var leftHandleScaledValue = -1.0f // Actual value (e.g. price)
    var rightHandleScaledValue = -1.0f // Actual value (e.g. price)

    private var leftHandlePercentage: Float = percentageMin
    private var rightHandlePercentage: Float = 100.0f

    var leftHandleScaledValueListener: ((Int) -> Unit)? = null
    var rightHandleScaledValueListener: ((Int) -> Unit)? = null

    fun isDragging() = leftHandleDragging || rightHandleDragging

    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) return
        // draw the entire bar 100%
        paint.color = trackColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val topBottomOfTrack = (height / 2).toFloat()
        canvas.drawRoundRect(
            handleRadius,
            topBottomOfTrack - (trackHeight / 2),
            width - handleRadius,
            topBottomOfTrack + (trackHeight / 2),
            trackHeight / 2,
            trackHeight / 2,
            paint
        )

        // Pixel positions are cached here on every draw. onTouchEvent and the clamp helpers read
        // these cached values.
        leftHandlePx = valueToPixels(leftHandlePercentage)
        rightHandlePx = valueToPixels(rightHandlePercentage)

        // draw actual range of the values
        paint.color = rangeColor
        paint.style = Paint.Style.FILL
        // Offset by handleRadius because the track starts handleRadius in from the left edge.
        canvas.drawRect(
            leftHandlePx + handleRadius,
            height / 2 - trackHeight / 2,
            rightHandlePx + handleRadius,
            height / 2 + trackHeight / 2,
            paint
        )

        // start point (start thumb icon)
        drawHandle(canvas, leftHandlePx)

        // end point (end thumb icon)
        drawHandle(canvas, rightHandlePx)
    }

    /**
     * Call to recalculate the pixel positions for the scaled values when the overall width and height have changed
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recalculate px values for new width and height
        if (leftHandleScaledValue != -1.0f || rightHandleScaledValue != -1.0f) {
            // Left goes first because the right value is scaled from leftHandleScaledValue.
            setLeftHandleScaledValue(leftHandleScaledValue.toInt())
            setRightHandleScaledValue(rightHandleScaledValue.toInt())
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event!!.action
        // Parent listeners won't need this touch event
        parent.requestDisallowInterceptTouchEvent(true)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // The hit area is twice the handle radius on each side. If both handles are in
                // range, the left one wins.
                if (event.x > valueToPixels(leftHandlePercentage) - handleRadius * touchRadiusFactor
                    && event.x < valueToPixels(leftHandlePercentage) + handleRadius * touchRadiusFactor
                ) {
                    leftHandleDragging = true
                } else if (event.x > valueToPixels(rightHandlePercentage) - handleRadius * touchRadiusFactor
                    && event.x < valueToPixels(rightHandlePercentage) + handleRadius * touchRadiusFactor
                ) {
                    rightHandleDragging = true
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                leftHandleDragging = false
                rightHandleDragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A move is ignored when it would bring the handles closer than handleSize.
                if (leftHandleDragging && event.x - handleRadius < rightHandlePx - handleSize) {
                    setLeftHandlePercentage((event.x - handleRadius) * pixelsToValueMultiplier)
                    setRightHandlePercentage(rightHandlePercentage)
                    leftHandleScaledValueChanged.onNext(leftHandleScaledValue.toInt())
                    leftHandleScaledValueListener?.invoke(leftHandleScaledValue.toInt())
                    rightHandleScaledValueChanged.onNext(rightHandleScaledValue.toInt())
                    rightHandleScaledValueListener?.invoke(rightHandleScaledValue.toInt())
                } else if (rightHandleDragging && event.x - handleRadius > leftHandlePx + handleSize) {
                    setRightHandlePercentage((event.x - handleRadius) * pixelsToValueMultiplier)
                    rightHandleScaledValueChanged.onNext(rightHandleScaledValue.toInt())
                    rightHandleScaledValueListener?.invoke(rightHandleScaledValue.toInt())
                }
                return true
            }
            MotionEvent.ACTION_OUTSIDE -> return true
            else -> return super.onTouchEvent(event)
        }
    }

    private fun drawHandle(
        canvas: Canvas, pointInTrack: Float
    ) {
        paint.color = handleColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(handleRadius + pointInTrack, height / 2f, thumbDotRadius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringStrokeWidth
        // The radius is reduced by the stroke width so the stroked ring stays within handleRadius.
        canvas.drawCircle(handleRadius + pointInTrack, height / 2f, handleRadius - ringStrokeWidth, paint)
    }

    /**
     * @return the approximate pixel value based on the percentage of the slider
     */
    private fun valueToPixels(value: Float): Float {
        // For example, 50% on a 270px track gives 135px.
        return (value / percentageRange) * trackLength
    }

    /**
     * Converts the actual scaled value to a percentage based on the min and max of the slider [0,100]
     */
    private fun scaledToPercentage(scaledValue: Float, scaledMin: Float, scaledMax: Float): Float {
        // LINEAR, 10,000..4,000,000: 2,005,000 gives 50. EXPONENTIAL: 200,000 gives ln(20) /
        // ln(400) = 50. Logs need positive min and value.
        val percentage = when (scaleMode) {
            ScaleMode.LINEAR -> {
                (scaledValue - scaledMin) / (scaledMax - scaledMin) * maxPercentage
            }
            ScaleMode.EXPONENTIAL -> {
                val minLog = ln(scaledMin.toDouble())
                val maxLog = ln(scaledMax.toDouble())
                val scale = (maxLog - minLog) / 100
                ((ln(scaledValue.toDouble()) - minLog) / scale).toFloat()
            }
        }

        return percentage
    }

    /**
     * Converts the percentage of the slider to the actual value binding to the slider (e.g. a price).
     * Returns -1 at either end of the slider.
     */
    private fun percentageToScaled(percent: Float, scaledMin: Float, scaledMax: Float): Float {
        return when (scaleMode) {
            ScaleMode.LINEAR -> {
                val fraction = percent / 100
                // toInt truncates, so anything under 1% reports -1. At exactly 100 it also reports
                // -1.
                when (percent.toInt()) {
                    0 -> return -1.0f
                    100 -> return -1.0f
                }

                val value: Int = (fraction * (scaledMax - scaledMin) + scaledMin).roundToInt()

                // A negative roundingScale rounds to tens, hundreds and so on. For example, -3
                // turns 123456 into 123000.
                return BigDecimal(value).setScale(roundingScale, RoundingMode.HALF_UP).toFloat()
            }
            ScaleMode.EXPONENTIAL -> {
                val minLog = ln(scaledMin.toDouble())
                val maxLog = ln(scaledMax.toDouble())
                when (percent.toInt()) {
                    0 -> return -1.0f
                    100 -> return -1.0f
                }
                // For example, 50% on 10,000..4,000,000 gives exp(midpoint of the logs) = 200,000.
                val value = exp(minLog + ((maxLog - minLog) / 100) * percent)

                return BigDecimal(value).setScale(roundingScale, RoundingMode.HALF_UP).toFloat()
            }
        }
    }

    private fun rescalePercentage(numberToScale: Float, min: Float, max: Float): Float {
        // Maps [min, max] onto [0, 100]; for example, 60 in [20, 100] becomes 50. Equal bounds
        // return the input unchanged and avoid dividing by zero.
        return if (min == max) numberToScale else (numberToScale - min) * maxPercentage / (max - min)
    }

    private fun clampLeftHandle() {
        setLeftHandlePercentage(((rightHandlePx - handleSize) * pixelsToValueMultiplier))
    }

    private fun resetLeftHandle() {
        setLeftHandlePercentage(percentageMin)
    }

    private fun resetRightHandle() {
        setRightHandlePercentage(maxPercentage)
    }

    private fun clampRightHandle() {
        setRightHandlePercentage(((leftHandlePx + handleSize) * pixelsToValueMultiplier))
    }

    private fun setLeftHandlePercentage(value: Float) {
        // The left handle never passes the right handle and never drops below percentageMin.
        leftHandlePercentage = value.coerceAtMost(rightHandlePercentage).coerceAtLeast(percentageMin)
        leftHandleScaledValue = percentageToScaled(leftHandlePercentage, scaledMin, scaledMax)
        invalidate() // view redraw
    }

    private fun setRightHandlePercentage(value: Float) {
        rightHandlePercentage = value.coerceAtLeast(leftHandlePercentage).coerceAtMost(maxPercentage)
        // Add a fixed offset with handle size so the maximum slider can be reached
        val left = leftHandlePercentage + handleSize * pixelsToValueMultiplier
        val rescaledPercentage = rescalePercentage(
            rightHandlePercentage, left, maxPercentage
        )
        // Re-scale right hand side to the left handle, since use progress bar to illustrate the range
        rightHandleScaledValue = percentageToScaled(
            rescaledPercentage, leftHandleScaledValue.coerceAtLeast(scaledMin), scaledMax
        )
        invalidate() // view redraw
    }

    /**
     * Positions the left handle from an actual value (e.g. a price) between [scaledMin] and [scaledMax].
     * @param [scaledValue] the actual value, or -1 to reset the handle
     */
    fun setLeftHandleScaledValue(scaledValue: Int) {
        if (scaledValue == -1) {
            resetLeftHandle()
            return
        }
        val converted = scaledValue.toFloat()
        when {
            converted <= scaledMin -> resetLeftHandle()
            converted >= scaledMax -> clampLeftHandle()
            // With no right value, the only limit is scaledMax.
            converted > (if (rightHandleScaledValue == -1.0f) scaledMax else rightHandleScaledValue) -> {
                clampLeftHandle()
            }
            else -> {
                val percentage = scaledToPercentage(converted, scaledMin, scaledMax)
                // rightHandlePx is 0 before the first draw, so the pixel gap check waits for
                // layout.
                if (rightHandlePx != 0f) rightHandlePx = valueToPixels(rightHandlePercentage)
                if (rightHandlePx != 0f && percentage / pixelsToValueMultiplier > rightHandlePx - handleSize) {
                    clampLeftHandle()
                } else {
                    setLeftHandlePercentage(percentage)
                }
            }
        }
    }


    /**
     * Positions the right handle from an actual value (e.g. a price) between [scaledMin] and [scaledMax].
     * @param [scaledValue] the actual value, or -1 to reset the handle
     */
    fun setRightHandleScaledValue(scaledValue: Int) {
        if (scaledValue == -1) {
            resetRightHandle()
            return
        }
        val converted = scaledValue.toFloat()
        when {
            converted <= scaledMin -> clampRightHandle()
            converted >= scaledMax -> resetRightHandle()
            // With no left value, the only limit is scaledMin.
            converted < (if (leftHandleScaledValue == -1.0f) scaledMin else leftHandleScaledValue) -> {
                clampRightHandle()
            }
            else -> {
                val percentage = scaledToPercentage(converted, leftHandleScaledValue.coerceAtLeast(scaledMin), scaledMax)
                // Re-scale right hand side to the left handle, since use progress bar to illustrate the range
                val rightHandle = percentage * maxPercentage
                // Add a fixed offset with handle size so the maximum slider can be reached
                val left = leftHandlePercentage + handleSize * pixelsToValueMultiplier
                val offset = left * maxPercentage
                // Scale right handle percentage so the range starts just past the left handle
                setRightHandlePercentage((rightHandle - (left * percentage) + offset) / maxPercentage)
            }
        }
    }
}
