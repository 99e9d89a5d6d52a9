package fi.lordazo.base.activity

import android.view.View
import fi.lordazo.domain.model.keyword.KeywordItem

/**
 * A custom click listener for handling click actions on search keyword items in the list.
 * It supports two modes:
 * 0. Click on a selected keyword.
 * Any other value: click on a history keyword, which is passed on only if no selected keyword has the same text.
 *
 * This listener is attached to items in the `GenericKeywordsAdapter` and triggers callbacks based on user interaction.
 *
 * @param adapter The `GenericKeywordsAdapter` to which this click listener is attached.
 * @param position The position of the clicked item in the list.
 * @param listType The mode of operation, selected list (0) or history list.
 *
 * @see GenericKeywordsAdapter for the adapter managing the items in the keyword list
 * @see KeywordItem for the data class that represents a search keyword
 */
class KeywordItemClickListener(
    val adapter: GenericKeywordsAdapter,
    val position: Int,
    val listType: Int,
) : View.OnClickListener {
    /**
     * Handles click actions on the item, depending on the list type (selected or history).
     * - If the item is from the selected list, it triggers the selected item callback.
     * - If the item is from the history list and its keyword is not already selected, it triggers
     *   the history item callback.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // position is fixed when the listener is made and indexes listItems, so it is only correct
        // while listItems matches the bound rows.
        when (listType) {
            0 -> {
                // Find the selected item that matches the clicked position's timestamp
                val selectedItem = adapter.selectedItems.firstOrNull {
                    // Matched by timestamp, not by index. If several selected items share a
                    // timestamp, the first one wins, and no match means no callback.
                    it.timestamp == adapter.listItems[position].timestamp
                }

                // If matching selected item is found and callback is defined, invoke the callback
                selectedItem?.let {
                    adapter.selectedItemClickListener?.invoke(it)
                }
            }

            else -> {
                // Find the history item that matches the clicked position's timestamp
                val historyItem = adapter.historyItems.firstOrNull {
                    // Same timestamp lookup, but in historyItems. A row whose timestamp is missing
                    // there does nothing.
                    it.timestamp == adapter.listItems[position].timestamp
                }

                // If matching history item is found and callback is defined, invoke the callback
                historyItem?.let {
                    // Skip keywords that are already selected
                    if (adapter.selectedItems.none { item -> item.keyword == it.keyword }) {
                        adapter.previousItemClickListener?.invoke(it)
                    }
                }
            }
        }
    }
}
