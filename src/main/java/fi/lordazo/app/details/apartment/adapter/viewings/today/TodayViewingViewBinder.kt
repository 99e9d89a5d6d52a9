/*
 * Shows a row for today's viewing. The item's opening hours are inserted into a string resource as
 * its format argument.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.today

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItem
import fi.lordazo.databinding.RowTodayViewingBinding

class TodayViewingViewBinder : ItemViewBinder<TodayViewingItem, TodayViewingViewBinder.Holder>() {

    /**
     * The id comes from the opening hours text, so two items with equal opening hours get the same
     * id.
     */
    override fun getItemId(item: TodayViewingItem): Long = item.openingHours.hashCode().toLong()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = RowTodayViewingBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, item: TodayViewingItem) {
        holder.binding.titleText.text = holder.context.getString(
            2131886804,
            item.openingHours,
        )
    }

    inner class Holder(val binding: RowTodayViewingBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The context is kept so the row's title can be resolved from resources.
         */
        val context = binding.root.context
    }
}
