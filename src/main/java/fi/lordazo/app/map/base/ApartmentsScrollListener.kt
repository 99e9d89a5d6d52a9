/*
 * Turns the end of a carousel scroll into a card selection. It reads the first visible position
 * from the manager's shared layout manager and looks that index up in the adapter's items.
 */
package fi.lordazo.app.map.base

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import fi.lordazo.app.map.adapter.MapCarouselItemsAdapter
import fi.lordazo.app.map.adapter.MapListItem

// Reports the apartment card at the current carousel position once scrolling has stopped.
class ApartmentsScrollListener(
    private val owner: BaseMapViewManager,
    private val adapter: MapCarouselItemsAdapter,
    private val onCardSelected: (MapListItem.ApartmentCard) -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling states are skipped, and so is a hidden list. The callback
        // therefore fires at most once per settled scroll, and only while the list is visible.
        if (recyclerView.isVisible && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Reading value creates the lazy layout manager if nothing has read it yet.
            val firstVisibleIdx = owner.layoutManager.value.findFirstVisibleItemPosition()
            if (firstVisibleIdx != RecyclerView.NO_POSITION) {
                (adapter.items.getOrNull(firstVisibleIdx) as? MapListItem.ApartmentCard)?.let {
                    onCardSelected(it)
                }
            }
        }
    }
}
