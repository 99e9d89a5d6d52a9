package fi.lordazo.base.ui.recycler.view

import androidx.recyclerview.widget.RecyclerView

abstract class CircularRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(private val items: List<T>) : RecyclerView.Adapter<VH>() {

    val realItemCount = items.size

    // Since it's circular, pretend to have max amount of items
    final override fun getItemCount() = Int.MAX_VALUE

    // Start position near the middle, aligned to the first item; none for an empty list
    val startPosition: Int? = if (items.isNotEmpty()) {
        val startPosition = Int.MAX_VALUE / 2
        // Rounds down to a multiple of the list size so the offset maps to index 0, e.g. size 4:
        // 1073741823 becomes 1073741820.
        startPosition - (startPosition % realItemCount)
    } else null

    /**
     * An empty list returns 0 instead of dividing by zero.
     */
    fun getRealPosition(position: Int) = if (items.isNotEmpty()) {
        position % realItemCount
    } else 0

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // An empty list binds nothing, since items[0] would throw.
        when (items.isNotEmpty()) {
            true -> bindItem(holder, items[getRealPosition(position)], position)
            else -> return
        }
    }

    abstract fun bindItem(holder: VH, item: T, position: Int)
}
