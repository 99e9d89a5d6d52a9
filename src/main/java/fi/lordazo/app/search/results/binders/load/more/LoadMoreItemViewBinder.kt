/*
 * Renders LoadMoreItem as a button tinted from the item's color resource and labeled with the
 * loaded and total counts. A press calls the binder's LoadMoreListener, which is wired once for
 * each holder because the action does not depend on the item.
 */
package fi.lordazo.app.search.results.binders.load.more

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.getColorRes
import fi.lordazo.R
import fi.lordazo.databinding.ItemSearchResultLoadMoreBinding

class LoadMoreItemViewBinder(val listener: LoadMoreListener) :
    ItemViewBinder<LoadMoreItem, LoadMoreItemViewBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: LoadMoreItem) {
        holder.binding.loadMoreButton.apply {
            // The color resource is resolved to a color and wrapped as a single-color state list,
            // so every button state gets the same tint.
            backgroundTintList = ColorStateList.valueOf(
                context.getColorRes(item.backgroundColor)
            )
            // The format string gets currentCount and then totalCount, in that order, for example
            // 20 and 135.
            setText(context.getString(R.string.search_results_load_more, item.currentCount, item.totalCount))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemSearchResultLoadMoreBinding.inflate(inflater, parent, false))

    /**
     * Being an inner class lets the holder reach the binder's listener.
     */
    inner class Holder(val binding: ItemSearchResultLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        init {
            binding.loadMoreButton.setOnClickListener {
                listener.onLoadMore()
            }
        }
    }
}
