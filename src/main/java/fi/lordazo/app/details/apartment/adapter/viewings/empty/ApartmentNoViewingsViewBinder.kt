/*
 * Renders the row for an apartment with no viewings. onCreateViewHolder inflates its layout.
 * onBindViewHolder picks one of two text views from hasApplicationForm and sends taps anywhere on
 * the row to the VendorContactClickListener given at construction.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.app.details.apartment.adapter.vendor.VendorContactClickListener
import fi.lordazo.app.details.apartment.model.viewing.ApartmentNoViewingsModel
import fi.lordazo.databinding.ItemApartmentDetailsNoViewingsBinding

class ApartmentNoViewingsViewBinder(private val listener: VendorContactClickListener) :
    ItemViewBinder<ApartmentNoViewingsModel, ApartmentNoViewingsViewBinder.Holder>() {

    inner class Holder(val binding: ItemApartmentDetailsNoViewingsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The id depends only on hasApplicationForm, so it takes one of two values.
     */
    override fun getItemId(item: ApartmentNoViewingsModel): Long =
        item.hasApplicationForm.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentNoViewingsModel) {
        holder.binding.apply {
            // Shows textView when there is no application form and underlinedTextView when there
            // is, never both.
            textView.setVisible(!item.hasApplicationForm)
            underlinedTextView.setVisible(item.hasApplicationForm)
            root.setOnClickListener { listener.onContactClick() }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(ItemApartmentDetailsNoViewingsBinding.inflate(inflater, parent, false))
    }
}
