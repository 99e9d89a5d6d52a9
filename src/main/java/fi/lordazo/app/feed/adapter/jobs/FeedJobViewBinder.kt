/*
 * Binds feed job cards and forwards their clicks to FeedJobCardActionListener with the card type
 * added. Each holder this binder creates gets its own EventHandler, kept in a weak map, and every
 * bind updates that handler's item, so clicks report the card type of the row's current item.
 * Favourites are observed only while a holder's view is attached to the window.
 */
package fi.lordazo.app.feed.adapter.jobs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.feed.FeedViewModel
import fi.lordazo.app.search.results.binders.job.JobItemViewHolder
import fi.lordazo.base.job.JobCardActionListener
import fi.lordazo.base.job.JobFavoritesDataProvider
import fi.lordazo.databinding.ItemJobBinding
import fi.lordazo.ui.compose.views.job.JobCardItem
import java.util.WeakHashMap

internal class FeedJobViewBinder(
    dataProvider: FeedViewModel,
    private val listener: FeedJobCardActionListener,
) : ItemViewBinder<FeedJobCardItem, JobItemViewHolder>() {
    /**
     * Replaced on every bind with the most recently bound item. Each EventHandler keeps the
     * item of its own holder; a click before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var feedJobItem: FeedJobCardItem

    /**
     * Weak keys let an entry drop once its holder is garbage-collected.
     */
    private val handlers = WeakHashMap<JobItemViewHolder, EventHandler>()

    /**
     * Typed as the favourites interface, so FeedViewModel must implement it for this assignment to
     * compile.
     */
    private val dataProvider: JobFavoritesDataProvider = dataProvider

    override fun onBindViewHolder(holder: JobItemViewHolder, item: FeedJobCardItem) {
        feedJobItem = item
        handlers[holder]?.feedJobItem = item
        holder.bind(item.jobItem)
    }

    override fun onViewAttachedToWindow(holder: JobItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // observeForever ignores lifecycles, so the removeObserver on detach is what ends updates
        // for this holder.
        holder.dataProvider.getFavorites().observeForever(holder.favoritesObserver)
    }

    override fun onViewDetachedFromWindow(holder: JobItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.dataProvider.getFavorites().removeObserver(holder.favoritesObserver)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): JobItemViewHolder =
        EventHandler().let { handler ->
            JobItemViewHolder(
                ItemJobBinding.inflate(inflater, parent),
                dataProvider,
                handler
            ).also { handlers[it] = handler }
        }

    private inner class EventHandler : JobCardActionListener {
        /**
         * Set on each bind and read by both click callbacks.
         */
        lateinit var feedJobItem: FeedJobCardItem

        override fun onJobCardClick(item: JobCardItem) {
            listener.onJobCardClicked(item, feedJobItem.cardType)
        }

        override fun onJobFavoriteClick(jobId: Long) {
            listener.onJobFavoriteClicked(jobId, feedJobItem.cardType)
        }
    }
}
