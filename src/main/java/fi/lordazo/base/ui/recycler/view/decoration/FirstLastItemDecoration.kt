/*
 * Adds extra space before the first adapter item and after the last one, along the axis chosen by
 * orientation; any value other than VERTICAL is treated as horizontal.
 */
package fi.lordazo.base.ui.recycler.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FirstLastItemDecoration(private val edgeSpacing: Int): RecyclerView.ItemDecoration() {

    var orientation: Int = RecyclerView.VERTICAL

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Position 0 is matched first, so a single-item list gets only the leading offset.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                when (orientation) {
                    RecyclerView.VERTICAL -> {
                        outRect.top = edgeSpacing
                    }
                    else -> {
                        outRect.left = edgeSpacing
                    }
                }
            }
            else -> {
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    when (orientation) {
                        RecyclerView.VERTICAL -> {
                            // Leave a third of the list height below the last item
                            outRect.bottom = parent.height / 3
                        }
                        else -> {
                            // Half the width not taken by the item's declared layout width, e.g. a
                            // 1080 px list and a 600 px item give 240 px.
                            outRect.right = (parent.width - view.layoutParams.width) / 2
                        }
                    }
                }
            }
        }
    }
}
