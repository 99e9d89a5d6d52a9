/*
 * Inflates a plain section title row and shows the item's string resource in it; unlike the
 * expandable variant, it sets no click handling.
 */
package fi.lordazo.app.details.apartment.adapter.section.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.ItemApartmentDetailsTitleBinding

internal class ApartmentSectionTitleViewBinder :
    ItemViewBinder<ApartmentSectionTitleItem, ApartmentSectionTitleViewBinder.Holder>() {
    inner class Holder(val binding: ItemApartmentDetailsTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemApartmentDetailsTitleBinding.inflate(inflater, parent, false))

    /**
     * The id comes from the data-class hashCode, so it changes whenever the section or the title
     * changes.
     */
    override fun getItemId(item: ApartmentSectionTitleItem) = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentSectionTitleItem) {
        holder.binding.titleTextView.setText(item.title)
    }
}
