package fi.lordazo.app.search.results

import androidx.recyclerview.widget.DiffUtil
import fi.lordazo.app.search.results.binders.ResultItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardData
import fi.lordazo.app.search.results.binders.job.basic.JobItem

/**
 * This class is a DiffUtil.Callback implementation responsible for comparison of the same types of
 * items representing either an ApartmentCardData or a JobItem and show appropriate updates on underlying
 * recycle view.
 */
internal class ResultItemDiffCallback(private val oldList: List<ResultItem>, private val newList: List<ResultItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Items match only when both are the same kind and share an id; an apartment next to a job
        // never matches.
        return if (oldItem is ApartmentCardData && newItem is ApartmentCardData) {
            oldItem.cardItem.id == newItem.cardItem.id
        } else {
            oldItem is JobItem && newItem is JobItem && oldItem.cardData.id == newItem.cardData.id
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses equals, so whether a row rebinds depends on how each item type defines equality.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
