/*
 * Spaces grid items in rows of one, two or three, choosing side offsets from span size and span
 * index so outer edges get the full spacing and inner gaps add up to about the same spacing. An
 * optional span size provider limits full-width offsets to positions it reports as full span and
 * receives invalidateSpanCache after each item; every item gets half the spacing above and below.
 */
package fi.lordazo.base.ui.recycler.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.base.extensions.setHorizontalBounds
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider

class ThreeColumnGridItemDecoration(
    private val spacing: Int,
    private val spanSizeProvider: SpanSizeProvider?
) : RecyclerView.ItemDecoration() {

    private val halfSpacing = spacing / 2
    /**
     * Integer division: spacing 18 gives 6 and 12, so each of three items loses 24 px and each
     * inner gap is 6 + 12 = 18; spacing 16 gives 5 and 10, so outer items lose 21 and the middle
     * one 20.
     */
    private val thirdSpacing = spacing / 3
    private val twoThirdsSpacing = thirdSpacing * 2
    private val bottomSpacing = halfSpacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holderPosition = parent.getChildViewHolder(view).layoutPosition

        val spanLayoutManager = parent.layoutManager as GridLayoutManager
        val spanLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        val spanSize = spanLayoutParams.spanSize
        val spanIndex = spanLayoutParams.spanIndex
        val totalSpansCount = spanLayoutManager.spanCount

        when (spanSize == totalSpansCount) {
            true -> {
                when (spanSizeProvider == null || spanSizeProvider.isFullSpan(holderPosition)) {
                    true -> {
                        // Item view takes full width, use full horizontal spacing
                        outRect.left = spacing
                        outRect.right = spacing
                    }
                    false -> Unit
                }
            }
            else -> {
                // Integer division of span counts, e.g. 6 spans of size 3 gives 2; any other
                // quotient, such as size 2 in 6 spans, takes the three-per-row offsets.
                when (totalSpansCount / spanSize == 2) {
                    true -> {
                        // Two items per row
                        when (spanIndex) {
                            0 -> outRect.setHorizontalBounds(spacing, halfSpacing)
                            totalSpansCount - spanSize -> {
                                outRect.setHorizontalBounds(halfSpacing, spacing)
                            }
                        }
                    }
                    else -> {
                        // Three items per row
                        when (spanIndex) {
                            0 -> outRect.setHorizontalBounds(spacing, thirdSpacing)
                            totalSpansCount - spanSize -> {
                                outRect.setHorizontalBounds(thirdSpacing, spacing)
                            }
                            else -> {
                                // Middle span offsets will be (2/3)*spacing
                                outRect.setHorizontalBounds(
                                    twoThirdsSpacing,
                                    twoThirdsSpacing
                                )
                            }
                        }
                    }
                }
            }
        }

        spanSizeProvider?.invalidateSpanCache()

        outRect.bottom = bottomSpacing
        outRect.top = bottomSpacing
    }

    companion object
}
