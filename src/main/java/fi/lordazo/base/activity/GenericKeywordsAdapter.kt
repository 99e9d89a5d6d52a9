/*
 * Builds a flat row list for a RecyclerView from the selected keywords and from the earlier
 * keywords filtered by the query, and binds each row to its own layout. Callers set query,
 * selectedItems and previousItems, then call refreshItems. That call derives historyItems,
 * listItems and the private rows together and notifies the view; nothing is rebuilt before it.
 * Each keyword row carries its index into listItems. The click listeners built in onBindViewHolder
 * receive that index together with a flag that tells selected rows from earlier ones.
 */
package fi.lordazo.base.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import fi.lordazo.databinding.RowApartmentlocationEmptyBinding
import fi.lordazo.databinding.RowApartmentlocationPreviousBinding
import fi.lordazo.databinding.RowApartmentlocationSectionheaderBinding
import fi.lordazo.databinding.RowApartmentlocationSelectedkeywordBinding
import fi.lordazo.domain.model.keyword.KeywordItem

/**
 * The keyword list of [GenericKeywordActivity]: the selected keywords under [searchKey], then the
 * earlier keywords that match the query under [searchLabel], or [emptyText] when none match.
 * Set [query], [selectedItems] or [previousItems] and call [refreshItems].
 */
class GenericKeywordsAdapter(
    val emptyText: String,
    val searchKey: String,
    val searchLabel: String,
) : RecyclerView.Adapter<GenericKeywordsAdapter.RowHolder>() {

    /**
     * Null is treated like an empty query, and refreshItems ignores surrounding spaces.
     */
    var query: String? = ""
    var selectedItems: List<KeywordItem> = emptyList()
    var previousItems: List<KeywordItem> = emptyList()

    var previousItemClickListener: ((KeywordItem) -> Unit)? = null
    var selectedItemClickListener: ((KeywordItem) -> Unit)? = null

    /**
     * Earlier keywords whose text contains the query, ignoring case; all of them for a blank query.
     */
    var historyItems: List<KeywordItem> = emptyList()
        private set

    /**
     * The keywords of the rows in display order, selected ones first; header and empty rows have
     * no entry here.
     */
    var listItems: List<KeywordItem> = emptyList()
        private set

    /**
     * Row models in display order. getItemCount, getItemViewType and onBindViewHolder all read
     * this list, so it must change only together with a notify call.
     */
    private var rows: List<Row> = emptyList()

    fun refreshItems() {
        // Example: the query " do " becomes "do", so previous [Cat, Dog] filters to [Dog]; with
        // selected [A, B], listItems is [A, B, Dog].
        val query = query.orEmpty().trim()
        historyItems = if (query.isEmpty()) {
            previousItems
        } else {
            previousItems.filter { it.keyword.contains(query, ignoreCase = true) }
        }
        listItems = selectedItems + historyItems

        val rows = mutableListOf<Row>()
        // The selected section and its header appear only when something is selected, while the
        // earlier section's header is always added.
        if (selectedItems.isNotEmpty()) {
            rows += Row.Header(searchKey)
            selectedItems.forEachIndexed { index, item -> rows += Row.Selected(item, index) }
        }
        rows += Row.Header(searchLabel)
        if (historyItems.isEmpty()) {
            rows += Row.Empty(emptyText)
        } else {
            // Offsetting by selectedItems.size makes listIndex point into listItems: in the
            // example above, Dog gets 2, and the rows are header, A 0, B 1, header, Dog 2.
            historyItems.forEachIndexed { index, item -> rows += Row.History(item, selectedItems.size + index) }
        }
        this.rows = rows
        // Replaces every row at once, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Row.Header -> TYPE_HEADER
        is Row.Selected -> TYPE_SELECTED
        is Row.History -> TYPE_HISTORY
        is Row.Empty -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch serves TYPE_EMPTY; each type gets its own binding, which
        // onBindViewHolder casts back by the same row kind.
        val binding: ViewBinding = when (viewType) {
            TYPE_HEADER -> RowApartmentlocationSectionheaderBinding.inflate(inflater, parent, false)
            TYPE_SELECTED -> RowApartmentlocationSelectedkeywordBinding.inflate(inflater, parent, false)
            TYPE_HISTORY -> RowApartmentlocationPreviousBinding.inflate(inflater, parent, false)
            else -> RowApartmentlocationEmptyBinding.inflate(inflater, parent, false)
        }
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> (holder.binding as RowApartmentlocationSectionheaderBinding).titleText.text = row.title
            is Row.Empty -> (holder.binding as RowApartmentlocationEmptyBinding).messageText.text = row.text
            is Row.Selected -> (holder.binding as RowApartmentlocationSelectedkeywordBinding).apply {
                keywordText.text = row.item.keyword
                // The listener gets the adapter, the index into listItems and 0 for a selected
                // row; history rows pass 1 instead.
                root.setOnClickListener(KeywordItemClickListener(this@GenericKeywordsAdapter, row.listIndex, 0))
            }
            is Row.History -> (holder.binding as RowApartmentlocationPreviousBinding).apply {
                keywordText.text = row.item.keyword
                root.setOnClickListener(KeywordItemClickListener(this@GenericKeywordsAdapter, row.listIndex, 1))
            }
        }
    }

    class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private sealed class Row {
        data class Header(val title: String) : Row()
        data class Selected(val item: KeywordItem, val listIndex: Int) : Row()
        data class History(val item: KeywordItem, val listIndex: Int) : Row()
        data class Empty(val text: String) : Row()
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SELECTED = 1
        const val TYPE_HISTORY = 2
        const val TYPE_EMPTY = 3
    }
}
