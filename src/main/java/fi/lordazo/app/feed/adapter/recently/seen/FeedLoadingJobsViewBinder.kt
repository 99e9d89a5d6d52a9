/*
 * Shows the jobs loading placeholder among the feed's recently seen items, using the same
 * LoadingJobsContent composable as the most popular jobs loading row. All setup happens in
 * onCreateViewHolder, and onBindViewHolder is empty.
 */
package fi.lordazo.app.feed.adapter.recently.seen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.LayoutComposeViewBinding
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.views.feed.LoadingJobsContent

/**
 * A [ItemViewBinder] which handles the [fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingJobsItem].
 */
class FeedLoadingJobsViewBinder : ItemViewBinder<FeedLoadingJobsItem, FeedLoadingJobsViewBinder.Holder>() {

    /**
     * FeedLoadingJobsItem is a singleton without fields, so there is nothing to update on each
     * bind.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedLoadingJobsItem) {
        // no-op
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutComposeViewBinding.inflate(inflater, parent)
        val holder = Holder(binding.composeRoot)

        // The content is set at creation because the placeholder is the same at every position.
        binding.composeView.setThemedContent {
            LoadingJobsContent()
        }

        return holder
    }

    /**
     * A [RecyclerView.ViewHolder] for the [FeedLoadingJobsViewBinder]
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view)
}
