/*
 * Spaces grid items: full-width items get full horizontal spacing on both sides, other items get
 * full then half spacing at span index 0 and the mirror at any other index, and every item gets
 * half the vertical spacing above and below. An optional span size provider limits the full-width
 * rule to positions it reports as full span and receives invalidateSpanCache after each item.
 * create builds one from the default_spacing and medium_spacing dimensions.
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
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider

class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    verticalSpacing: Int,
    private val spanSizeProvider: SpanSizeProvider? = null
) : RecyclerView.ItemDecoration() {

    private val halfHorizontalSpacing = horizontalSpacing / 2
    /**
     * Only the half is kept, since it goes on both top and bottom so adjacent rows are separated
     * by the full vertical spacing.
     */
    private val halfVerticalSpacing = verticalSpacing / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val holderPosition = parent.getChildViewHolder(view).layoutPosition
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize = layoutParams.spanSize
        val spanIndex = layoutParams.spanIndex
        val spanCount = layoutManager.spanCount

        when (spanSize == spanCount) {
            true -> {
                // Without a provider every full-width item gets side offsets; with one, items it
                // does not report as full span get none.
                if (
                    spanSizeProvider == null
                    || spanSizeProvider.isFullSpan(holderPosition)
                ) {
                    // Item view takes full width, use full horizontal spacing
                    outRect.left = horizontalSpacing
                    outRect.right = horizontalSpacing
                }
            }
            else -> {
                // Define side offsets based on span index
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

        spanSizeProvider?.invalidateSpanCache()

        outRect.bottom = halfVerticalSpacing
        outRect.top = halfVerticalSpacing
    }

    companion object {
        fun create(
            context: Context,
            spanSizeProvider: SpanSizeProvider?
        ) = GridSpacingItemDecoration(
            horizontalSpacing = dimenPx(R.dimen.default_spacing, context),
            verticalSpacing = dimenPx(R.dimen.medium_spacing, context),
            spanSizeProvider = spanSizeProvider
        )
    }

}
