/*
 * Fills an ItemApartmentDetailsRowFullColumnBinding layout from an ApartmentVerticalRowItem, in
 * the same way as the single-row binder but with the full-column layout. onCreateViewHolder
 * inflates the layout into a Holder that keeps its Context. onBindViewHolder resolves the label
 * and description with that Context and formats the value with the item's suffix through the
 * shared suffixResolver.
 */
package fi.lordazo.app.details.apartment.adapter.row.vertical

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.base.extensions.toDisplayStringWithSuffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentDetailsRowFullColumnBinding

/**
 * Concrete implementation of [ItemViewBinder] displaying a dual row of text.
 * [suffixResolver] is used to resolve the numeric suffixes.
 *
 * @see ApartmentVerticalRowItem
 * @see ApartmentRowItem
 */
class ApartmentVerticalRowViewBinder(
    val suffixResolver: SuffixResolver
) : ItemViewBinder<ApartmentVerticalRowItem, ApartmentVerticalRowViewBinder.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: ApartmentVerticalRowItem) {
        holder.binding.apply {
            val context = holder.context

            labelTextView.text = item.label.resolve(context)
            // When value is null, the view gets null text and shows as empty. Rebinding always
            // overwrites the previous item's text.
            valueTextView.text = item.value?.toDisplayStringWithSuffix(
                context,
                item.suffix,
                suffixResolver
            )
            // Recycled holders keep their old selectable flag, so it is set again on every bind.
            valueTextView.setTextIsSelectable(item.selectable)
            descriptionTextView.setTextOrHide(item.description?.resolve(context))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // The view is not attached here because RecyclerView attaches it, and parent only supplies
        // the layout params.
        return Holder(ItemApartmentDetailsRowFullColumnBinding.inflate(inflater, parent, false))
    }

    override fun getItemId(item: ApartmentVerticalRowItem): Long {
        // The ID comes from the item's contents, so changing any property changes the ID. Int
        // hashes cast to Long can collide for different items.
        return item.hashCode().toLong()
    }

    /**
     * Concrete implementation of [RecyclerView.ViewHolder] containing
     * item view references.
     */
    inner class Holder(
        val binding: ItemApartmentDetailsRowFullColumnBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Cached from the root view at creation and shared by all binds of this holder.
         */
        val context: Context = binding.root.context
    }
}
