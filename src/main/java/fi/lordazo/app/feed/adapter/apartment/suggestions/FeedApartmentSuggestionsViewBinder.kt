/*
 * Binds one feed row of apartment suggestions, made of two fixed apartment cards followed by a
 * horizontal list built by a nested adapter. Each holder keeps the item it bound last, and clicks
 * on cards and favorites, from both the fixed cards and the nested list, go to the listener with
 * that item's card type. While a row is attached, its observer watches the provider's favorites
 * and rebinds the row on each change. The nested list's loading card asks the provider to load
 * more suggestions.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import eu.zalnemex.androidutils.extensions.dimenPx
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show

import fi.lordazo.R
import fi.lordazo.app.feed.FeedViewModel
import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedApartmentCardAdapter
import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedHorizontalApartmentCardActionListener
import fi.lordazo.app.feed.data.provider.FeedApartmentSuggestionsItemProvider
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.apartment.adapter.card.ApartmentCardViewBinder
import fi.lordazo.base.apartment.adapter.card.loading.ApartmentCardLoadingItem
import fi.lordazo.base.apartment.adapter.card.loading.ApartmentCardLoadingViewBinder
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.apartment.cell.ApartmentItemView
import fi.lordazo.base.ui.recycler.view.decoration.HorizontalCardItemDecoration
import fi.lordazo.databinding.ItemFeedApartmentsBinding

import java.lang.ref.WeakReference

internal class FeedApartmentSuggestionsViewBinder(
        private val viewPool: RecyclerView.RecycledViewPool,
        private val suffixResolver: SuffixResolver,
        dataProvider: FeedViewModel,
        private val listener: FeedApartmentCardActionListener) : ItemViewBinder<FeedApartmentCardsItem, FeedApartmentSuggestionsViewBinder.Holder>() {

    /**
     * Holds the same view model, narrowed to the favorites and suggestion loading that this binder
     * uses.
     */
    private val dataProvider: FeedApartmentSuggestionsItemProvider = dataProvider

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            Holder(ItemFeedApartmentsBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: FeedApartmentCardsItem) {
        holder.bind(item)
    }

    /**
     * A payload rebinds the row from the item it carries, so the stored suggestionsItem follows it.
     * A payload that isn't a FeedApartmentCardsItem changes nothing.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedApartmentCardsItem, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val newItem = (payloads[0] as? FeedApartmentCardsItem) ?: return
            holder.bind(newItem)
        } else {
            holder.bind(item)
        }
    }

    /**
     * observeForever ties the observer to no lifecycle, so only the detach call below stops it.
     * When getApartmentFavorites returns null, no observer is added.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        dataProvider.getApartmentFavorites()?.observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        dataProvider.getApartmentFavorites()?.removeObserver(holder.observer)
    }

    inner class Holder(private val binding: ItemFeedApartmentsBinding) : RecyclerView.ViewHolder(binding.root) {

        // Rebinds the shown item when the favorites change
        val observer = Observer<Any?> { if (::suggestionsItem.isInitialized) bind(suggestionsItem) }
        /**
         * Nested adapter for the horizontal list, whose items are replaced on every bind.
         */
        val adapter: FeedApartmentCardAdapter

        /**
         * Set by bind and read at click time, so the click lambdas and EventHandler report the
         * cardType of the item bound last, not the one bound when the listener was set.
         */
        private lateinit var suggestionsItem: FeedApartmentCardsItem

        init {
            // One handler is shared by both the card binder and the loading binder of the nested
            // list.
            val data = EventHandler()
            adapter = FeedApartmentCardAdapter().apply {
                register(ApartmentCardItem::class, ApartmentCardViewBinder(suffixResolver, WeakReference(dataProvider), data))
                register(ApartmentCardLoadingItem::class, ApartmentCardLoadingViewBinder(data))
            }

            with(binding) {
                val spacing = dimenPx(R.dimen.spacing_l, root.context)

                with(apartmentsList) {
                    // Reuses card views through the pool shared with the other nested lists of the
                    // feed.
                    setRecycledViewPool(viewPool)
                    addItemDecoration(HorizontalCardItemDecoration(spacing))
                    layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                    // Lets the list skip relaying itself out when its contents change, which holds
                    // only while its size comes from the layout and not from the items.
                    setHasFixedSize(true)
                    this.adapter = this@Holder.adapter
                }
            }
        }

        /**
         * Replaces the nested list's items and redraws the whole list. This also runs on every
         * favorites change through the observer.
         */
        fun bind(item: FeedApartmentCardsItem) {
            suggestionsItem = item
            binding.apply {
                bindApartmentCard(firstApartment, item.firstApartment)
                bindApartmentCard(secondApartment, item.secondApartment)
            }
            adapter.apply {
                items = item.otherApartments
                notifyDataSetChanged()
            }
        }

        private fun bindApartmentCard(view: ApartmentItemView, item: ApartmentCardItem?) {
            // A null card is hidden, and a later bind with a card shows the same view again.
            if (item == null) {
                view.hide()
            } else {
                view.apply {
                    bind(item, suffixResolver)
                    favoriteClickListener = { listener.onFavoriteClick(item.id, suggestionsItem.cardType) }
                    setOnClickListener { listener.onApartmentClick(item, suggestionsItem.cardType) }
                    show()
                }
            }
        }

        inner class EventHandler : FeedHorizontalApartmentCardActionListener {

            override fun onApartmentFavoriteClick(id: Long) {
                listener.onFavoriteClick(id, suggestionsItem.cardType)
            }

            override fun onItemClick(item: ApartmentCardItem) {
                listener.onApartmentClick(item, suggestionsItem.cardType)
            }

            /**
             * Called when the nested list displays its loading card, so reaching that card
             * requests further suggestions from the provider.
             */
            override fun onLoadingDisplayed() {
                dataProvider.loadApartmentSuggestions()
            }
        }
    }
}
