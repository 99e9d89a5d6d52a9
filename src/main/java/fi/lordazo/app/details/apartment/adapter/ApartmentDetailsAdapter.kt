/*
 * Holds the apartment detail rows and also hands the same list to the sticky header handler.
 * updateItems computes the diff before it replaces items, because DiffCallback takes the old list
 * from items, and then dispatches inserts, moves and removals to this adapter.
 */
package fi.lordazo.app.details.apartment.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.drakeet.multitype.MultiTypeAdapter

internal class ApartmentDetailsAdapter : MultiTypeAdapter(), StickyHeaderHandler {

    fun updateItems(items: List<Any>) {
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class DiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int =
            oldList.size

        override fun getNewListSize(): Int =
            newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * Matched items always count as unchanged, so an item equal to its old counterpart is
         * never rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            true
    }

    override fun getAdapterData(): List<*> {
        return items
    }
}
