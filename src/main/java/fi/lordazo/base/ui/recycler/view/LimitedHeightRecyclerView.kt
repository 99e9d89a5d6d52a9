package fi.lordazo.base.ui.recycler.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class LimitedHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Upper bound of the height in pixels; 0 until set.
     */
    var maxHeight: Int = 0

    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Replaces the height spec given by the parent with an AT_MOST bound of maxHeight.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
