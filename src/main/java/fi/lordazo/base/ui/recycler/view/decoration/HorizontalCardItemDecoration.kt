/*
 * Spaces a horizontal card row: inner sides get half spacing, so neighbouring cards sit a full
 * spacing apart, while the first and last cards get full spacing on their outer side.
 */
package fi.lordazo.base.ui.recycler.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.base.extensions.setHorizontalBounds

class HorizontalCardItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    private val halfSpacing = spacing / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 is checked first, so a lone card gets the first-card offsets.
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.setHorizontalBounds(spacing, halfSpacing)
            parent.adapter!!.itemCount - 1 -> {
                outRect.setHorizontalBounds(halfSpacing, spacing)
            }
            else -> {
                outRect.left = halfSpacing
                outRect.right = halfSpacing
            }
        }

    }
}
