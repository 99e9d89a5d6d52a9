// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which the registry doesn't serve:
// a vertical LinearLayoutManager that tells its listener when the last header item above the first visible row
// changes (the header is not drawn a second time on top of the list).
package com.brandongogetap.stickyheaders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener

class StickyLayoutManager(
    context: Context,
    private val headerHandler: StickyHeaderHandler,
) : LinearLayoutManager(context, VERTICAL, false) {

    private var listener: StickyHeaderListener? = null
    private var stuckPosition = RecyclerView.NO_POSITION

    fun setStickyHeaderListener(listener: StickyHeaderListener?) {
        this.listener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateHeader()
        return scrolled
    }

    private fun updateHeader() {
        val first = findFirstVisibleItemPosition()
        val data = headerHandler.getAdapterData()
        var header = RecyclerView.NO_POSITION
        if (first != RecyclerView.NO_POSITION) {
            for (i in first downTo 0) {
                if (i < data.size && data[i] is StickyHeader) {
                    header = i
                    break
                }
            }
        }
        // The header sticks once its own row has scrolled above the top edge.
        if (header == first && findViewByPosition(first)?.top ?: 0 >= 0) header = RecyclerView.NO_POSITION
        if (header == stuckPosition) return
        val old = stuckPosition
        stuckPosition = header
        if (old != RecyclerView.NO_POSITION) findViewByPosition(old)?.let { listener?.headerDetached(it, old) }
        if (header != RecyclerView.NO_POSITION) findViewByPosition(header)?.let { listener?.headerAttached(it, header) }
    }
}
