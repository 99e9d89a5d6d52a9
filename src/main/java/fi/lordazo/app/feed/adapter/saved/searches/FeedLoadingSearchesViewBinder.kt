/*
 * Shows a loading placeholder row in a multi-type list: each holder gets a Compose view whose
 * themed content is set once, when the holder is created, so later binds have nothing to update.
 */
package fi.lordazo.app.feed.adapter.saved.searches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.feed.searches.FeedSearchesLoadingItem
import fi.lordazo.databinding.LayoutComposeViewBinding
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.views.feed.ShimmerSearchList

class FeedLoadingSearchesViewBinder : ItemViewBinder<FeedSearchesLoadingItem, FeedLoadingSearchesViewBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutComposeViewBinding.inflate(inflater, parent)
        return Holder(binding.root).apply {
            // The content never depends on the item, so it is set here once per holder instead of
            // on each bind.
            binding.composeView.setThemedContent { ShimmerSearchList() }
        }
    }

    /**
     * Left empty on purpose, because the placeholder carries no per-item data to show.
     */
    override fun onBindViewHolder(holder: Holder, item: FeedSearchesLoadingItem) {
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view)

}
