/*
 * Turns an ApartmentTextItem into a list row: onCreateViewHolder inflates the text row layout, and
 * onBindViewHolder copies the item's string into its valueText view.
 */
package fi.lordazo.app.details.apartment.adapter.text

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.databinding.ItemApartmentDetailsRowTextBinding

class ApartmentTextViewBinder : ItemViewBinder<ApartmentTextItem, ApartmentTextViewBinder.Holder>() {

    inner class Holder(val binding: ItemApartmentDetailsRowTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The id comes from the text's hash, so items with equal text share an id.
     */
    override fun getItemId(item: ApartmentTextItem): Long = item.text.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentTextItem) {
        holder.binding.valueText.text = item.text
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(ItemApartmentDetailsRowTextBinding.inflate(inflater, parent, false))
}
