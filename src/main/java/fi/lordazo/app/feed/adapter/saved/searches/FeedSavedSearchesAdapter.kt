/*
 * Shows saved searches as cards in a horizontal list, each card with a live result count. Binding
 * a card stores its item in the holder, asks the shared data provider to fetch the count for that
 * item's id and params, and shows the loading text. While a card is attached to the window, its
 * holder's observer watches the provider's count map. The observer then replaces the title with
 * the count for its own key. Detaching removes the observer again. Taps are sent to the listener
 * according to the item's subtype.
 */
package fi.lordazo.app.feed.adapter.saved.searches

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.R
import fi.lordazo.app.feed.model.FeedSearchItem
import fi.lordazo.app.feed.searches.FeedApartmentSearchItem
import fi.lordazo.app.search.count.SearchCountDataProvider
import fi.lordazo.app.search.count.SearchKey
import fi.lordazo.base.extensions.getColorStateList
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.databinding.ItemFeedSavedSearchBinding
import fi.lordazo.domain.util.NumberFormatter
import fi.lordazo.legacy.item.FeedJobSearchItem
import fi.lordazo.legacy.model.SavedSearchType

class FeedSavedSearchesAdapter(
    private val dataProvider: SearchCountDataProvider,
    private val listener: FeedSavedSearchesListener
) : RecyclerView.Adapter<FeedSavedSearchesAdapter.Holder>() {

    /**
     * Set from outside by FeedSavedSearchesViewBinder, which calls notifyDataSetChanged after each
     * replacement.
     */
    internal var items: List<FeedSearchItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = parent.context.getLayoutInflater().inflate(R.layout.item_feed_saved_search, parent, false)
        return Holder(ItemFeedSavedSearchBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]

        val binding = holder.binding
        val content = binding.content

        val context = binding.rootCard.context

        // Must be set before the observer can run, because the observer reads this lateinit field;
        // attaching happens after binding, so the order holds.
        holder.item = item
        dataProvider.fetchSearchCount(item.id, item.params)

        // Apartment searches get the brand highlight color and every other type gets quartz; the
        // same tint colors both the icon and the title background.
        val cardBackgroundColor = context.getColorStateList(
            if (item.savedSearchType == SavedSearchType.APARTMENT) R.color.brand_highlight
            else R.color.quartz
        )

        content.icon.imageTintList = cardBackgroundColor
        content.titleText.apply {
            backgroundTintList = cardBackgroundColor
        }
        content.footerText.text = item.getTitle(context)
        content.subtitleText.text = item.tags.toDisplayString(context)

        // Set default loading count text
        content.titleText.setText(R.string.loading)

        binding.rootCard.setOnClickListener {
            // Items that are neither subtype fall through the when, and the tap does nothing.
            when (item) {
                is FeedApartmentSearchItem -> listener.onApartmentSearchClicked(item)
                is FeedJobSearchItem -> listener.onJobSearchClicked(item)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Every row uses one fixed type, 999, which is also the key for these holders in the
     * RecycledViewPool shared through FeedSavedSearchesViewBinder.
     */
    override fun getItemViewType(position: Int) = Holder.VIEW_TYPE

    /**
     * observeForever is not tied to a lifecycle, so each attach must be paired with the removal in
     * onViewDetachedFromWindow, or the holder stays subscribed.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        dataProvider.countData.observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        dataProvider.countData.removeObserver(holder.observer)
    }

    class Holder(internal val binding: ItemFeedSavedSearchBinding) : RecyclerView.ViewHolder(binding.rootCard) {
        lateinit var item: FeedSearchItem

        /**
         * Receives the whole count map for all searches and picks out only the entry for this
         * holder's current item.
         */
        internal val observer = Observer<Map<SearchKey, Int>> {
            val content = binding.content
            // The key is built from both id and params, so the lookup finds a count only for the
            // same id with equal params; for example, an entry stored under a different params
            // value does not match.
            val count = it[SearchKey(item.id, item.params)]

            val countText =
                binding.rootCard.context.resources.run {
                    // A missing entry means the count has not arrived, so the loading text stays;
                    // a found count picks the plural form by its raw value and shows it formatted.
                    count?.let {
                        getQuantityString(
                            R.plurals.search_count,
                            it,
                            NumberFormatter.formatNumber(it)
                        )
                    } ?: getString(R.string.loading)
                }
            content.titleText.text = countText
        }

        companion object {
            const val VIEW_TYPE = 999
        }
    }
}
