/*
 * Gives feed items in a grid vertical spacing on every item, and horizontal spacing only at
 * positions the span size provider reports as full span. Those items get full spacing on both
 * sides when they fill every span; otherwise span index 0 gets full then half spacing and any
 * other index the mirror. It needs a GridLayoutManager whose lookup is a GridSpanSizeLookup; any
 * other type throws ClassCastException at the casts.
 */
package fi.lordazo.base.ui.recycler.view.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.base.extensions.setHorizontalBounds
import fi.lordazo.base.ui.recycler.view.span.GridSpanSizeLookup

class FeedSpacingItemDecoration(context: Context): RecyclerView.ItemDecoration() {

    private val horizontalSpacing = dimenPx(R.dimen.card_layout_spacing, context)
    /**
     * Integer division, so an odd spacing such as 15 gives 7.
     */
    private val halfHorizontalSpacing = horizontalSpacing / 2

    /**
     * Half of medium_spacing goes on top and bottom of every item, so stacked rows are separated
     * by the full value, e.g. 16 gives 8 + 8.
     */
    private val verticalSpacing = dimenPx(R.dimen.medium_spacing, context) / 2

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSizeLookup = layoutManager.spanSizeLookup as GridSpanSizeLookup
        val position = layoutManager.getPosition(view)
        val holderPosition = parent.getChildViewHolder(view).layoutPosition
        val spanSize = layoutParams.spanSize
        val spanCount = layoutManager.spanCount

        // Items not reported as full span keep their horizontal offsets untouched here.
        if (spanSizeLookup.spanSizeProvider.isFullSpan(holderPosition)) {
            when (spanSize == spanCount) {
                true -> {
                    // Item view takes full width, use full horizontal spacing
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }
                else -> {
                    // Define side offsets based on span index
                    val spanIndex = layoutManager
                        .spanSizeLookup
                        .getSpanIndex(position, spanCount)

                    // The first column gets outer spacing on the left and half on the right; later
                    // columns mirror it, e.g. spacing 16 gives 16|8 and 8|16.
                    when (spanIndex) {
                        0 -> outRect.setHorizontalBounds(
                            horizontalSpacing,
                            halfHorizontalSpacing
                        )
                        else -> outRect.setHorizontalBounds(
                            halfHorizontalSpacing,
                            horizontalSpacing
                        )
                    }
                }
            }
        }

        outRect.bottom = verticalSpacing
        outRect.top = verticalSpacing
    }
}
