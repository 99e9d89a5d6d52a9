/*
 * Binds one feed item that holds a horizontal list of saved-search cards. Each holder builds its
 * own FeedSavedSearchesAdapter and nested RecyclerView once. That list gets the binder's shared
 * view pool, spacing decoration and a horizontal layout. Each bind only swaps the adapter's items
 * and redraws, and each card then fetches and observes its own count.
 */
package fi.lordazo.app.feed.adapter.saved.searches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.app.feed.searches.FeedSavedSearchesItem
import fi.lordazo.app.search.count.SearchCountDataProvider
import fi.lordazo.app.search.count.SearchCountViewModel
import fi.lordazo.base.ui.recycler.view.decoration.HorizontalCardItemDecoration
import fi.lordazo.databinding.ItemFeedSavedSearchesBinding

class FeedSavedSearchesViewBinder(
    private val viewPool: RecyclerView.RecycledViewPool,
    searchCountDataProvider: SearchCountViewModel,
    private val listener: FeedSavedSearchesListener
) : ItemViewBinder<FeedSavedSearchesItem, FeedSavedSearchesViewBinder.Holder>() {

    /**
     * Taking the view model as a parameter and storing it under the SearchCountDataProvider type
     * compiles only because it is one; the adapters see only that interface.
     */
    private val searchCountDataProvider: SearchCountDataProvider = searchCountDataProvider

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = inflater.inflate(R.layout.item_feed_saved_searches, parent, false)
        return Holder(ItemFeedSavedSearchesBinding.bind(view))
    }

    /**
     * Replaces the list wholesale and redraws every card, and rebinding each card requests its
     * count again.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedSavedSearchesItem) {
        holder.adapter.apply {
            items = item.items
            notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so the init block can reach the binder's viewPool, data provider and
     * listener.
     */
    inner class Holder(binding: ItemFeedSavedSearchesBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

        internal val adapter: FeedSavedSearchesAdapter

        init {
            val context = binding.rootLayout.context
            adapter = FeedSavedSearchesAdapter(searchCountDataProvider, listener)
            binding.savedSearchesList.apply {
                val spacing = dimenPx(R.dimen.dp_8, context)
                // Every nested list built by this binder gets the same pool, so card holders can
                // move between the lists.
                setRecycledViewPool(viewPool)
                addItemDecoration(HorizontalCardItemDecoration(spacing))
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Tells RecyclerView that changes to the items never resize the list view itself,
                // so those changes need no relayout of its own bounds.
                setHasFixedSize(true)

                // Qualified because inside apply the bare name adapter would mean the
                // RecyclerView's own property.
                adapter = this@Holder.adapter
            }
        }
    }
}
