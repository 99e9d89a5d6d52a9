/*
 * Shows the end-of-results row. onCreateViewHolder inflates the end-of-list layout into a Holder
 * that keeps the binding, and onBindViewHolder sets the message from the item's resource id.
 */
package fi.lordazo.app.search.results.binders.end

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.ItemSearchResultEndOfListBinding

class EndOfResultsItemViewBinder :
    ItemViewBinder<EndOfResultsItem, EndOfResultsItemViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: EndOfResultsItem) {
        // The Int overload of setText looks the value up as a string resource, so titleRes must be
        // a real string id, or the lookup throws.
        holder.binding.messageText.setText(item.titleRes)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Holder =
        Holder(
            ItemSearchResultEndOfListBinding.inflate(
                inflater,
                parent,
                false
            )
        )

    class Holder(
        val binding: ItemSearchResultEndOfListBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
