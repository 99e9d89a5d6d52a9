/*
 * Binds ApartmentDescriptionItem rows in a MultiType RecyclerView list. onCreateViewHolder
 * inflates the description layout into a Holder, and onBindViewHolder fills that Holder's title
 * and body text from the item.
 */
package fi.lordazo.app.details.apartment.adapter.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.databinding.ItemApartmentDetailsDescriptionBinding

class ApartmentDescriptionViewBinder :
    ItemViewBinder<ApartmentDescriptionItem, ApartmentDescriptionViewBinder.Holder>() {

    /**
     * The id comes from the data class hashCode, so two items with equal title and description get
     * the same id.
     */
    override fun getItemId(item: ApartmentDescriptionItem): Long = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentDescriptionItem) {
        holder.binding.run {
            // setTextOrHide receives the nullable title, while the description text is set on
            // every bind.
            descriptionTitleText.setTextOrHide(item.title)
            descriptionText.text = item.description
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemApartmentDetailsDescriptionBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: ItemApartmentDetailsDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
