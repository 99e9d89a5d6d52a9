/*
 * Presents fixed header views, then the wrapped adapter's items, then fixed footer views, in one
 * RecyclerView. Positions and view types fall into three ranges. Headers get HEADER_TYPE plus
 * their index and footers get FOOTER_TYPE plus theirs. Everything else goes to the wrapped
 * adapter, with the position shifted back by headers.size. The observer registered in init
 * forwards the wrapped adapter's events, shifted forward by the same count. Header and footer
 * holders are never bound, so their views are shown as they are.
 */
package com.fennedor.headerfooteradapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps [adapter] and shows the views in [headers] before its items and the views in [footers]
 * after them. The wrapped adapter's change events are passed on, moved by the header count.
 * Whoever changes [headers] or [footers] notifies the change.
 */
open class HeaderFooterAdapter<T : RecyclerView.Adapter<RecyclerView.ViewHolder>>(
    val adapter: T
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at each call and at each forwarded event, so every shift uses the header count at that
     * moment.
     */
    val headers: MutableList<View> = mutableListOf()
    val footers: MutableList<View> = mutableListOf()

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(headers.size + positionStart, itemCount)

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(headers.size + positionStart, itemCount, payload)

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(headers.size + positionStart, itemCount)

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(headers.size + positionStart, itemCount)

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // One move is sent per item. With 2 headers, moving 2 items from 0 to 5 notifies
                // 2→7 and then 3→8.
                for (i in 0 until itemCount) {
                    notifyItemMoved(headers.size + fromPosition + i, headers.size + toPosition + i)
                }
            }
        })
    }

    override fun getItemCount(): Int = headers.size + adapter.itemCount + footers.size

    /**
     * With 2 headers and 5 items, position 1 gives HEADER_TYPE + 1, position 4 gives the wrapped
     * type of item 2, and position 8 gives FOOTER_TYPE + 1.
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = adapter.itemCount
        return when {
            position < headers.size -> HEADER_TYPE + position
            position < headers.size + itemCount -> adapter.getItemViewType(position - headers.size)
            else -> FOOTER_TYPE + position - headers.size - itemCount
        }
    }

    /**
     * The wrapped adapter's view types must stay below HEADER_TYPE, or they are taken for a header
     * or a footer here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType in HEADER_TYPE until FOOTER_TYPE -> HeaderFooterHolder(detached(headers[viewType - HEADER_TYPE]))
        viewType >= FOOTER_TYPE -> HeaderFooterHolder(detached(footers[viewType - FOOTER_TYPE]))
        else -> adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is HeaderFooterHolder) {
            // Shifted back by headers.size, so position 3 with 2 headers binds wrapped item 1.
            adapter.onBindViewHolder(holder, position - headers.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder !is HeaderFooterHolder) {
            adapter.onBindViewHolder(holder, position - headers.size, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is HeaderFooterHolder) adapter.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is HeaderFooterHolder) adapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is HeaderFooterHolder) adapter.onViewDetachedFromWindow(holder)
    }

    /** A header or footer view is shown by one holder at a time. */
    private fun detached(view: View): View = view.apply { (parent as? ViewGroup)?.removeView(this) }

    /**
     * Marks header and footer holders, so bind, recycle and attach calls skip the wrapped adapter.
     */
    private class HeaderFooterHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        /**
         * Each header and footer has its own view type, so RecyclerView never reuses one header's
         * holder for another header.
         */
        const val HEADER_TYPE = Int.MAX_VALUE / 2
        const val FOOTER_TYPE = HEADER_TYPE + Int.MAX_VALUE / 4
    }
}
