/*
 * Binds expandable section headers, where the arrow follows the expanded flag and taps go to the
 * listener. The binder keeps no state, so the arrow changes only when an item with the flipped
 * flag is bound again.
 */
package fi.lordazo.app.details.apartment.adapter.section.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.databinding.ItemApartmentDetailsTitleExpandableBinding

internal class ApartmentExpandableSectionTitleViewBinder(
    private val listener: ApartmentSectionActionListener,
) : ItemViewBinder<ApartmentExpandableSectionTitleItem, ApartmentExpandableSectionTitleViewBinder.Holder>() {
    inner class Holder(val binding: ItemApartmentDetailsTitleExpandableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemApartmentDetailsTitleExpandableBinding.inflate(inflater, parent, false))

    override fun getItemId(item: ApartmentExpandableSectionTitleItem) = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentExpandableSectionTitleItem) = with(holder.binding) {
        titleTextView.setText(item.title)
        arrowImageView.setImageResource(if (item.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        /**
         * The listener is replaced on every bind, so a recycled holder reports the section it now
         * shows. A tap on an expanded item sends false, and a tap on a collapsed one sends true.
         */
        holder.itemView.setOnClickListener {
            listener.onSectionToggled(item.section, !item.expanded)
        }
    }
}
