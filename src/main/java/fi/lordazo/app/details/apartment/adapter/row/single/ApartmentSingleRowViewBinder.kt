/*
 * Fills an ItemApartmentDetailsRowBinding layout from an ApartmentSingleRowItem for a MultiType
 * RecyclerView list. onCreateViewHolder inflates the layout into a Holder, which keeps the root
 * view's Context. onBindViewHolder uses that Context to resolve the label and description. It also
 * passes the Context, the item's suffix and the shared suffixResolver to format the value.
 */
package fi.lordazo.app.details.apartment.adapter.row.single

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.base.extensions.toDisplayStringWithSuffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentDetailsRowBinding

/**
 * Concrete implementation of [ItemViewBinder] displaying a dual row of text.
 * [suffixResolver] is used to resolve the numeric suffixes.
 *
 * @see ApartmentSingleRowItem
 * @see ApartmentRowItem
 */
class ApartmentSingleRowViewBinder(
    val suffixResolver: SuffixResolver
) : ItemViewBinder<ApartmentSingleRowItem, ApartmentSingleRowViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: ApartmentSingleRowItem) {
        holder.binding.apply {
            val context = holder.context

            labelTextView.text = item.label.resolve(context)
            // A null value sets null text, which a TextView shows as empty. Every field is written
            // on every bind so that nothing from a recycled holder's previous item stays on
            // screen.
            valueTextView.text = item.value?.toDisplayStringWithSuffix(
                context,
                item.suffix,
                suffixResolver
            )
            // Set on every bind, because a recycled holder would otherwise keep the selectable
            // state of the item it showed before.
            valueTextView.setTextIsSelectable(item.selectable)
            descriptionTextView.setTextOrHide(item.description?.resolve(context))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToParent is false because RecyclerView adds the view itself, while parent still
        // provides the layout params.
        return Holder(ItemApartmentDetailsRowBinding.inflate(inflater, parent, false))
    }

    override fun getItemId(item: ApartmentSingleRowItem): Long {
        // The data class hashCode is built from all five properties, so equal items get equal IDs;
        // widening from Int means different items can still collide.
        return item.hashCode().toLong()
    }

    /**
     * Concrete implementation of [RecyclerView.ViewHolder] containing
     * item view references.
     */
    inner class Holder(
        val binding: ItemApartmentDetailsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created and reused for every later bind.
         */
        val context: Context = binding.root.context
    }
}
