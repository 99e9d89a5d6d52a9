/*
 * Renders the viewings title row from a fixed layout. The item carries no data, so there is
 * nothing to bind.
 */
package fi.lordazo.app.details.apartment.adapter.viewings.title

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

public class ApartmentViewingsTitleViewBinder :
    ItemViewBinder<ApartmentViewingsTitleItem, ApartmentViewingsTitleViewBinder.Holder>() {

    /**
     * The item is an object, so every title row gets the same id.
     */
    public override fun getItemId(item: ApartmentViewingsTitleItem): Long = item.hashCode().toLong()

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(2131427441, parent, false))

    /**
     * Binding is empty because the inflated layout is static.
     */
    public override fun onBindViewHolder(holder: Holder, item: ApartmentViewingsTitleItem) = Unit

    public inner class Holder(view: View) :
        RecyclerView.ViewHolder(view)
}
