/*
 * Shows the separator row as a fixed layout with no data bound to it.
 */
package fi.lordazo.app.details.apartment.adapter.separator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import fi.lordazo.R

class ApartmentSeparatorViewBinder : ItemViewBinder<ApartmentSeparatorItem, ApartmentSeparatorViewBinder.Holder>() {

    /**
     * Left empty because the inflated separator layout has nothing that varies per item.
     */
    override fun onBindViewHolder(holder: Holder, item: ApartmentSeparatorItem) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = inflater.inflate(R.layout.item_apartment_details_separator, parent, false)
        return Holder(view)
    }

    /**
     * ApartmentSeparatorItem is an object, so this identity hash is the same for every separator
     * row while the process runs.
     */
    override fun getItemId(item: ApartmentSeparatorItem): Long = item.hashCode().toLong()

    inner class Holder(view: View) : RecyclerView.ViewHolder(view)
}
