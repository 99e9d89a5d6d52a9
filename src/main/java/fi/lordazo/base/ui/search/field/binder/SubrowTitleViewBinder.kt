/*
 * MultiType binder for title subrows that inflates the fixed subrow label layout. Binding does
 * nothing, so every title row shows the same layout content whatever the item holds.
 */
package fi.lordazo.base.ui.search.field.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.ui.compose.views.location.model.SearchFieldSubrowItem

internal class SubrowTitleViewBinder :
    ItemViewBinder<SearchFieldSubrowItem.SubrowTitle, SubrowTitleViewBinder.Holder>() {

    internal class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(
        holder: Holder,
        item: SearchFieldSubrowItem.SubrowTitle,
    ) = Unit

    /**
     * attachToParent is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): Holder = Holder(
        inflater.inflate(
            R.layout.item_subrow_label,
            parent,
            false,
        ),
    )
}
