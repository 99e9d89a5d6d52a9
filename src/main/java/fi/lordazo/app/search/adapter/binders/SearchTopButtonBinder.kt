/*
 * Binds the row of two search action buttons and forwards their clicks to the fragment's event
 * handler, which is held only as a SearchButtonsClickListener.
 */
package fi.lordazo.app.search.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.search.SearchFragment
import fi.lordazo.app.search.adapter.SearchButtonsClickListener
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchButtonsBinding

class SearchTopButtonBinder(listener: SearchFragment.EventHandler) :
    ItemViewBinder<SearchViewItem.TopButtons, SearchTopButtonBinder.Holder>() {

    /**
     * Holding the handler through this narrower type limits the binder to the search and save
     * callbacks.
     */
    private val clickListener: SearchButtonsClickListener = listener

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.TopButtons) {
        with(holder.binding) {
            // Listeners are set again on every bind, and the TopButtons item is never read, so
            // every such row behaves the same.
            firstButtons.setOnClickListener { clickListener.onSearchClicked() }
            secondButtons.setOnClickListener(
                { clickListener.onSaveClicked() }
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // The layout is inflated first and then bound, with attachToParent false so that
        // RecyclerView can attach it.
        val view = inflater.inflate(R.layout.item_search_buttons, parent, false)
        return Holder(ItemSearchButtonsBinding.bind(view))
    }

    inner class Holder(val binding: ItemSearchButtonsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
