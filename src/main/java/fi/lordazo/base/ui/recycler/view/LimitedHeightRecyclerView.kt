package fi.lordazo.base.ui.recycler.view

import androidx.recyclerview.widget.RecyclerView

class LimitedHeightRecyclerView
protected constructor() : RecyclerView(null, null) {

    val maxHeight: Int
        get() = 0

    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Replaces the height spec given by the parent with an AT_MOST bound of zero.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST))
    }
}
