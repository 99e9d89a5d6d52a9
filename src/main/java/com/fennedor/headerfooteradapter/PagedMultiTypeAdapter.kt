/*
 * Serves a paged list whose rows are created and bound by a MultiTypeAdapter, with this adapter
 * forwarding every row call to it. The differ owns the list and sends change notifications to this
 * adapter. Its listener copies each newly shown list into multiTypeAdapter.items, so type lookup
 * and binding by position read the same items that getItemCount counts. Holder lifecycle calls are
 * passed on unchanged.
 */
package com.fennedor.headerfooteradapter

import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Pages a [PagedList] through [differ] and lets [multiTypeAdapter]'s binders create and bind the
 * rows. Reading an item near the end loads the next page.
 */
open class PagedMultiTypeAdapter<T : Any>(
    val multiTypeAdapter: MultiTypeAdapter,
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Constructed with this adapter, so the differ dispatches list updates to it directly.
     */
    val differ = AsyncPagedListDiffer(this, diffCallback)

    init {
        // The binders see the list that the differ shows once a diff is done.
        differ.addPagedListListener { _, current -> multiTypeAdapter.items = current ?: emptyList<Any>() }
    }

    /**
     * A null list clears the rows, and the listener then gives the binders an empty list.
     */
    open fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList)
    }

    override fun getItemCount(): Int = differ.itemCount

    override fun getItemViewType(position: Int): Int = multiTypeAdapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        multiTypeAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The result is unused; the call is made only for its paging side effect before binding.
        differ.getItem(position)
        multiTypeAdapter.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        differ.getItem(position)
        multiTypeAdapter.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = multiTypeAdapter.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        multiTypeAdapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        multiTypeAdapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        multiTypeAdapter.onViewDetachedFromWindow(holder)
}
