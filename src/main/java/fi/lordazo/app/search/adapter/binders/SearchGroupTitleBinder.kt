/*
 * Shows a section header whose text is picked from the GroupTitle value being bound. The layout is
 * inflated without attaching it to the parent, because RecyclerView attaches the view itself.
 */
package fi.lordazo.app.search.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchPreviousTitleBinding

class SearchGroupTitleBinder: ItemViewBinder<SearchViewItem.GroupTitle, SearchGroupTitleBinder.Holder>() {

    class Holder(val binding: ItemSearchPreviousTitleBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.GroupTitle) {
        /**
         * The when is used as a value with no else, so every GroupTitle case must map to a string
         * resource here or the code fails to compile.
         */
        holder.binding.titleText.text = holder.binding.root.context.getString( when(item){
            SearchViewItem.GroupTitle.PreviousSearches -> R.string.previous_searches
            SearchViewItem.GroupTitle.Map -> R.string.map
            SearchViewItem.GroupTitle.SearchButtons ->R.string.search
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSearchPreviousTitleBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }
}
