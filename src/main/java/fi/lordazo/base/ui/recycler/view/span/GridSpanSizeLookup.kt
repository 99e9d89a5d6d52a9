package fi.lordazo.base.ui.recycler.view.span

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(
    /**
     * Read by FeedSpacingItemDecoration for the full-span check.
     */
    val spanSizeProvider: SpanSizeProvider
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Each span count is passed through unchanged; nothing is cached here.
     */
    override fun getSpanSize(position: Int) = spanSizeProvider.getSpanSize(position)
}
