package fi.lordazo.base.ui.recycler.view.span

import androidx.recyclerview.widget.GridLayoutManager
import fi.lordazo.app.feed.adapter.FeedListAdapter

class GridSpanSizeLookup(spanSizeProvider: FeedListAdapter) :
    GridLayoutManager.SpanSizeLookup() {

    /**
     * Stored under the SpanSizeProvider interface, so only span methods are reachable here.
     */
    private val spanSizeProvider: SpanSizeProvider = spanSizeProvider

    /**
     * Each span count is passed through unchanged; nothing is cached here.
     */
    override fun getSpanSize(position: Int) = spanSizeProvider.getSpanSize(position)
}
