/*
 * Shows the feed as a multi-type list in which each item class is registered with its own view
 * binder, and the adapter picks the binder by the item's class. The view model arrives once and is
 * handed to the binders that read or load data, while the listener carries clicks back out. Span
 * answers for layouts that use SpanSizeProvider come from the view type, the tablet flag and the
 * adapter position, and getAdapterData serves the sticky-header handling.
 */
package fi.lordazo.app.feed.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.drakeet.multitype.MultiTypeAdapter

import fi.lordazo.app.feed.FeedViewModel
import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentSuggestionsViewBinder
import fi.lordazo.app.feed.adapter.header.FeedHeaderItem
import fi.lordazo.app.feed.adapter.header.FeedHeaderViewBinder
import fi.lordazo.app.feed.adapter.intro.FeedIntroItem
import fi.lordazo.app.feed.adapter.intro.FeedIntroViewBinder
import fi.lordazo.app.feed.adapter.jobs.FeedJobCardItem
import fi.lordazo.app.feed.adapter.jobs.FeedJobViewBinder
import fi.lordazo.app.feed.adapter.jobs.load.more.FeedJobsLoadMoreViewBinder
import fi.lordazo.app.feed.adapter.jobs.load.more.FeedMostPopularJobsLoadMoreItem
import fi.lordazo.app.feed.adapter.jobs.loading.FeedJobsLoadingViewBinder
import fi.lordazo.app.feed.adapter.jobs.loading.FeedMostPopularJobsLoadingItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingApartmentsItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingApartmentsViewBinder
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingJobsItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingJobsViewBinder
import fi.lordazo.app.feed.adapter.saved.searches.FeedLoadingSearchesViewBinder
import fi.lordazo.app.feed.adapter.saved.searches.FeedSavedSearchesViewBinder
import fi.lordazo.app.feed.adapter.subheader.FeedSubHeaderItem
import fi.lordazo.app.feed.adapter.subheader.FeedSubHeaderViewBinder
import fi.lordazo.app.feed.data.provider.FeedDataProvider
import fi.lordazo.app.feed.searches.FeedSavedSearchesItem
import fi.lordazo.app.feed.searches.FeedSearchesLoadingItem
import fi.lordazo.app.search.count.SearchCountViewModel
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider

internal class FeedListAdapter(
        dataProvider: FeedViewModel,
        suffixResolver: SuffixResolver,
        searchCountDataProvider: SearchCountViewModel,
        listener: FeedActionListener) : MultiTypeAdapter(),
        StickyHeaderHandler, SpanSizeProvider {

    /**
     * Holds the same view model narrowed to FeedDataProvider, and only getSpanSize reads it here.
     * Inside init, dataProvider means the constructor parameter, so the binders get the full
     * FeedViewModel.
     */
    val dataProvider: FeedDataProvider = dataProvider

    init {
        // One pool is shared by the nested horizontal lists of the apartment suggestions rows and
        // the saved searches rows, so card views can be reused between those rows.
        val sharedViewPool = RecyclerView.RecycledViewPool()

        // In MultiTypeAdapter the registration order fixes the view type numbers that
        // getItemViewType returns, and getSpanSize compares against 4, so reordering these lines
        // changes which row gets the narrow span.
        register(FeedHeaderItem::class.java, FeedHeaderViewBinder())
        register(FeedSubHeaderItem::class.java, FeedSubHeaderViewBinder())
        register(FeedIntroItem::class.java, FeedIntroViewBinder(listener))

        register(FeedApartmentCardsItem::class.java, FeedApartmentSuggestionsViewBinder(sharedViewPool, suffixResolver, dataProvider, listener))
        register(FeedJobCardItem::class.java, FeedJobViewBinder(dataProvider, listener))
        register(FeedMostPopularJobsLoadMoreItem::class.java, FeedJobsLoadMoreViewBinder(dataProvider))
        register(FeedMostPopularJobsLoadingItem::class.java, FeedJobsLoadingViewBinder())
        register(FeedSavedSearchesItem::class, FeedSavedSearchesViewBinder(sharedViewPool, searchCountDataProvider, listener))
        register(FeedSearchesLoadingItem::class.java, FeedLoadingSearchesViewBinder())
        register(FeedLoadingJobsItem::class.java, FeedLoadingJobsViewBinder())
        register(FeedLoadingApartmentsItem::class.java, FeedLoadingApartmentsViewBinder())
    }

    override fun invalidateSpanCache() {
    }

    /**
     * Gives StickyHeaderHandler the adapter's current items list as it stands.
     */
    override fun getAdapterData(): List<*> {
        return items
    }

    override fun getSpanSize(position: Int): Int {
        // On a tablet every view type except 4 gets a span size of 2, while on a phone, or for
        // type 4, the size is 1. For example, type 0 on a tablet gives 2 and type 4 on a tablet
        // gives 1.
        return if (getItemViewType(position) != 4 && dataProvider.isTablet) 2 else 1
    }

    /**
     *  Everything except 2, 3, 7, 8 and 10 spans the full width.
     */
    override fun isFullSpan(position: Int): Boolean {
        // Adapter positions are checked, not view types, so adding or removing an item above
        // shifts which rows stay narrow. For example, position 9 spans the full width and position
        // 10 does not.
        return position != 2 && position != 3 && position != 7 && position != 8 && position != 10
    }

    companion object
}
