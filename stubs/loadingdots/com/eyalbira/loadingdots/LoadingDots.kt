// Stand-in for the loading-dots view library (com.eyalbira.loadingdots), which the registry doesn't serve:
// a row of three dots whose alpha steps round while the view is attached.
package com.eyalbira.loadingdots

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class LoadingDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var step = 0
    private val tick = object : Runnable {
        override fun run() {
            step = (step + 1) % childCount
            for (i in 0 until childCount) getChildAt(i).alpha = if (i == step) 1f else 0.4f
            postDelayed(this, 300)
        }
    }

    /**
     * Ignores attrs and always builds three gray 8 dp dots that step alpha, whereas the library
     * takes dot count, color and size from its attributes and bounces its dots.
     */
    init {
        gravity = Gravity.CENTER
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(3) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.GRAY) }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
