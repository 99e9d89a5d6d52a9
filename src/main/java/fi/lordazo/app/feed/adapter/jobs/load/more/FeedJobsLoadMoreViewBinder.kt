/*
 * Shows the load-more row of the feed's job list and, when the row is tapped, asks the view model,
 * used as a job suggestions provider, to load more jobs.
 */
package fi.lordazo.app.feed.adapter.jobs.load.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.feed.FeedViewModel
import fi.lordazo.app.feed.data.provider.FeedJobSuggestionsDataProvider
import kotlinx.android.extensions.LayoutContainer

/**
 * A [ItemViewBinder] which handles the [FeedMostPopularJobsLoadMoreItem].
 */
internal class FeedJobsLoadMoreViewBinder(dataProvider: FeedViewModel) :
    ItemViewBinder<FeedMostPopularJobsLoadMoreItem, FeedJobsLoadMoreViewBinder.Holder>() {
    /**
     * Typed as the provider interface, which FeedViewModel must implement for this assignment to
     * compile.
     */
    private val jobSuggestionsProvider: FeedJobSuggestionsDataProvider = dataProvider

    override fun onBindViewHolder(holder: Holder, item: FeedMostPopularJobsLoadMoreItem) {
        // The item has no data, so binding only sets the listener, and setting it again on a
        // recycled row replaces the old one.
        holder.containerView.setOnClickListener {
            jobSuggestionsProvider.loadJobSuggestions()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = inflater.inflate(R.layout.layout_feed_jobs_load_more, parent, false)

        return Holder(view)
    }

    /**
     * A [RecyclerView.ViewHolder] for the [FeedJobsLoadMoreViewBinder].
     */
    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
