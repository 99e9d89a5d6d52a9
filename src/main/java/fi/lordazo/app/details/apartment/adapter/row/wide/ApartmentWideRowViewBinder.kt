/*
 * Inflates the wide apartment-details row and fills it from an ApartmentWideRowItem, turning each
 * TextValueUiModel into text with the holder's context. The value is formatted with its suffix
 * through the injected SuffixResolver, and the selectable flag is applied again on each bind.
 */
package fi.lordazo.app.details.apartment.adapter.row.wide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.base.extensions.toDisplayStringWithSuffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentDetailsRowFullDescriptionBinding

internal class ApartmentWideRowViewBinder(
    private val suffixResolver: SuffixResolver,
) : ItemViewBinder<ApartmentWideRowItem, ApartmentWideRowViewBinder.Holder>() {
    inner class Holder(val binding: ItemApartmentDetailsRowFullDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(ItemApartmentDetailsRowFullDescriptionBinding.inflate(inflater, parent, false))

    /**
     * Equal items give equal ids, because the data-class hashCode covers all five fields.
     */
    override fun getItemId(item: ApartmentWideRowItem) = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentWideRowItem) = with(holder.binding) {
        labelTextView.text = item.label.resolve(holder.context)
        // A null value sets the text to null, which leaves the value view empty rather than
        // hidden.
        valueTextView.text = item.value?.let {
            val result = it.toDisplayStringWithSuffix(holder.context, item.suffix, suffixResolver)
            result
        }
        valueTextView.setTextIsSelectable(item.selectable)
        descriptionTextView.setTextOrHide(item.description?.resolve(holder.context))
    }
}
