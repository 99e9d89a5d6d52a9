/*
 * MultiType binder for dropdown subrows. It wraps each inflated dropdown row in a holder and, on
 * bind, shows the item's locations name in the row text.
 */
package fi.lordazo.base.ui.search.field.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.ItemSubrowDropdownBinding
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem

internal class SubrowDropdownViewBinder :
    ItemViewBinder<SearchFieldSubrowItem.SubrowDropdown, SubrowDropdownViewBinder.Holder>() {

    /**
     * Inner class, so each holder keeps a reference to its binder; the binding's rootLayout is
     * used as the holder's item view.
     */
    internal inner class Holder(
        val binding: ItemSubrowDropdownBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    internal interface OnSubrowDropdownClickListener

    override fun onBindViewHolder(
        holder: Holder,
        item: SearchFieldSubrowItem.SubrowDropdown,
    ) = with(holder.binding) {
        with(item) {
            // An empty listener still makes the row clickable, but a tap triggers no action.
            rootLayout.setOnClickListener { }
            dropdownText.text = locations.name
        }
    }

    /**
     * attachToParent is false because the RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): Holder = Holder(
        ItemSubrowDropdownBinding.inflate(
            inflater,
            parent,
            false,
        ),
    )
}
