/*
 * Binds the heading shown above previous searches in a multitype list, picking its text and text
 * color from which PreviousTitle variant the item is.
 */
package fi.lordazo.app.search.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setTextColorRes
import fi.lordazo.R
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchPreviousTitleBinding

class SearchPreviousTitleBinder :
    ItemViewBinder<SearchViewItem.PreviousTitle, SearchPreviousTitleBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.PreviousTitle) {
        with(holder.binding) {
            // Each branch sets both text and color, because a recycled holder keeps whatever the
            // previous item set on it.
            when (item) {
                SearchViewItem.PreviousTitle.Apartment -> {
                    titleText.setText(R.string.search_apartments_previous_search_title)
                    titleText.setTextColorRes(R.color.black)
                }
                SearchViewItem.PreviousTitle.Job -> {
                    titleText.setText(R.string.search_jobs_previous_search_title)
                    titleText.setTextColorRes(R.color.bluish)
                }
            }
        }
    }

    /**
     * Inflated with attachToParent false, since RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemSearchPreviousTitleBinding.inflate(inflater, parent, false))

    class Holder(val binding: ItemSearchPreviousTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
