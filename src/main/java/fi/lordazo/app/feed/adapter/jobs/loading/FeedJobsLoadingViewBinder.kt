/*
 * Shows a jobs loading placeholder in the feed as a Compose view inside a RecyclerView row. Its
 * content is set once, when the holder is created, so binding has nothing to do.
 */
package fi.lordazo.app.feed.adapter.jobs.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.LayoutComposeViewBinding
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.views.feed.LoadingJobsContent

/**
 * A [ItemViewBinder] which handles the [FeedMostPopularJobsLoadingItem].
 */
class FeedJobsLoadingViewBinder : ItemViewBinder<FeedMostPopularJobsLoadingItem, FeedJobsLoadingViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: FeedMostPopularJobsLoadingItem) {
        // no-op
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutComposeViewBinding.inflate(inflater, parent)
        // The holder wraps the binding's root, while the content goes into the nested compose
        // view.
        val holder = Holder(binding.composeRoot)

        // The content takes no item data, so a recycled holder keeps showing it unchanged.
        binding.composeView.setThemedContent {
            LoadingJobsContent()
        }

        return holder
    }

    /**
     * A [RecyclerView.ViewHolder] for the [FeedJobsLoadingViewBinder]
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view)
}
