/*
 * Shows the apartments loading placeholder in the feed by hosting the FeedLoadingApartmentsColumn
 * composable in a RecyclerView row. The row is built and given its content once per holder, and
 * binds leave it untouched.
 */
package fi.lordazo.app.feed.adapter.recently.seen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.LayoutComposeViewBinding
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.views.feed.FeedLoadingApartmentsColumn

/**
 * A [ItemViewBinder] which handles the [FeedLoadingApartmentsItem].
 */
class FeedLoadingApartmentsViewBinder : ItemViewBinder<FeedLoadingApartmentsItem, FeedLoadingApartmentsViewBinder.Holder>() {

    /**
     * There is nothing to bind because FeedLoadingApartmentsItem is a singleton with no fields.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedLoadingApartmentsItem) {
        // no-op
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutComposeViewBinding.inflate(inflater, parent)
        // The holder keeps the inflated root view, which is the view the adapter places in the
        // list.
        val holder = Holder(binding.composeRoot)

        binding.composeView.setThemedContent {
            FeedLoadingApartmentsColumn()
        }

        return holder
    }

    /**
     * A [RecyclerView.ViewHolder] for the [fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingApartmentsViewBinder]
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view)
}
