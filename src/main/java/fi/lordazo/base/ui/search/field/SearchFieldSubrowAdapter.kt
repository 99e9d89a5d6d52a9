/*
 * MultiType adapter with a nested diff callback that reports every pair of positions as the same
 * item. Its list size and content queries throw NullPointerException instead of returning a value.
 */
package fi.lordazo.base.ui.search.field

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

internal class SearchFieldSubrowAdapter : MultiTypeAdapter() {

    class DiffCallback : DiffUtil.Callback() {

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ) = true

        override fun getOldListSize() = throw NullPointerException()

        override fun getNewListSize() = throw NullPointerException()

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ) = throw NullPointerException()
    }
}
