/*
 * Binds one viewing entry into a list row. The row shows the date and time in bold and an optional
 * description. One button reports the viewing's start and end to the injected listener. A second
 * button's state follows the item's url. Holders are recycled, so each bind sets every view's
 * state again instead of relying on layout defaults.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setTextOrHide
import fi.lordazo.app.details.apartment.model.viewing.ViewingItemModel
import fi.lordazo.app.details.apartment.model.viewing.ViewingItemUrl
import fi.lordazo.base.extensions.setButtonEnabled
import fi.lordazo.databinding.ItemApartmentDetailsViewingBinding

class ApartmentViewingViewBinder(
    private val clickListener: ViewingItemClickListener,
) : ItemViewBinder<ViewingItemModel, ApartmentViewingViewBinder.Holder>() {

    /**
     * The id comes from the item's hashCode, so two items that hash alike share an id.
     */
    public override fun getItemId(item: ViewingItemModel): Long = item.hashCode().toLong()

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(ItemApartmentDetailsViewingBinding.inflate(inflater, parent, false))

    public override fun onBindViewHolder(holder: Holder, item: ViewingItemModel) {
        holder.binding.apply {
            // The whole line, date and formatted time, is shown in bold.
            timeTextView.text = buildSpannedString {
                bold {
                    append(item.dateText)
                    append(" ")
                    // The time text is a format argument of a string resource, so the resource
                    // supplies the wording around it.
                    append(holder.context.getString(2131886178, item.timeText))
                }
            }
            descriptionTextView.setTextOrHide(item.description)

            button.setOnClickListener { clickListener.onViewingTimeSelected(item.startDate, item.endDate) }

            // Visibility is reset before the url check because a recycled holder may have been
            // hidden by the null branch for an earlier item.
            showLiveButton.visibility = View.VISIBLE
            // There are three outcomes: an invalid url shows a disabled button, a valid url
            // enables it and forwards the url on click, and no url hides it.
            when (val url = item.url) {
                ViewingItemUrl.InvalidUrl -> showLiveButton.setButtonEnabled(false)
                is ViewingItemUrl.ValidUrl -> {
                    showLiveButton.setButtonEnabled(true)
                    showLiveButton.setOnClickListener { clickListener.onUrlClicked(url.url) }
                }
                null -> showLiveButton.hide()
            }
        }
    }

    /**
     * The holder keeps the context so binding can resolve string resources.
     */
    public inner class Holder(public val binding: ItemApartmentDetailsViewingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        public val context: Context = binding.root.context
    }
}
