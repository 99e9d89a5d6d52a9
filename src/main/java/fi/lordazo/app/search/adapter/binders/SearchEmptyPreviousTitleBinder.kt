/*
 * Tells a MultiType adapter how to draw the EmptySearches row from a view-binding layout.
 */
package fi.lordazo.app.search.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.databinding.ItemSearchEmptyPreviousTitleBinding

/**
 * The fixed text shown in place of previous searches when there are none.
 */
class SearchEmptyPreviousTitleBinder :
    ItemViewBinder<SearchViewItem.EmptySearches, SearchEmptyPreviousTitleBinder.Holder>() {

    /**
     * The item carries nothing used here, so rebinding leaves the row as it was inflated.
     */
    override fun onBindViewHolder(holder: Holder, item: SearchViewItem.EmptySearches) = Unit

    /**
     * Inflated without attaching, as RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemSearchEmptyPreviousTitleBinding.inflate(inflater, parent, false))

    class Holder(val binding: ItemSearchEmptyPreviousTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
