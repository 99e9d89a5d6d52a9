/*
 * Renders the singleton loading item with the view_apartment_loading layout. It notifies the
 * listener every time that row is bound, so the notification can fire many times as the row is
 * rebound.
 */
package fi.lordazo.base.apartment.adapter.card.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.base.R
import fi.lordazo.base.adapter.view.binders.LoadingDisplayedListener
import kotlinx.android.extensions.LayoutContainer

class ApartmentCardLoadingViewBinder(
    private val loadingDisplayedListener: LoadingDisplayedListener
) : ItemViewBinder<ApartmentCardLoadingItem, ApartmentCardLoadingViewBinder.Holder>() {

    /**
     * Because the item is a singleton, its hash code gives one constant id.
     */
    override fun getItemId(item: ApartmentCardLoadingItem) = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentCardLoadingItem) =
        loadingDisplayedListener.onLoadingDisplayed()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.view_apartment_loading, parent, false))

    /**
     * The holder keeps no state of its own; LayoutContainer exposes containerView for synthetic
     * view lookups.
     */
    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
