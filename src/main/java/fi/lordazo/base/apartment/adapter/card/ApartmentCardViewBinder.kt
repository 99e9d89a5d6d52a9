/*
 * Binds ApartmentCardItem rows in a MultiType list to ApartmentItemViewHolder instances inflated
 * from the item_apartment layout. Each holder gets the suffix resolver, the weakly held favorites
 * provider and the action listener when it is created. It is filled through bind on every bind
 * call. It observes favorites only while its view is attached to the window and stops on detach,
 * so rows that are off screen or waiting to be recycled do not keep observing.
 */
package fi.lordazo.base.apartment.adapter.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.R
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.apartment.cell.ApartmentItemView
import java.lang.ref.WeakReference

class ApartmentCardViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<ApartmentFavoritesDataProvider>,
    private val cardActionListener: ApartmentCardActionListener
) : ItemViewBinder<ApartmentCardItem, ApartmentItemViewHolder>() {

    /**
     * The adapter's item id is the item's own id, so equal ids are treated as the same row.
     */
    override fun getItemId(item: ApartmentCardItem) = item.id

    override fun onBindViewHolder(holder: ApartmentItemViewHolder, item: ApartmentCardItem) =
        holder.bind(item)

    /**
     * Attach and detach come in pairs, so each holder has at most one favorites observation active
     * at a time.
     */
    override fun onViewAttachedToWindow(holder: ApartmentItemViewHolder) {
        holder.observeFavorites()
    }

    override fun onViewDetachedFromWindow(holder: ApartmentItemViewHolder) {
        holder.unobserveFavorites()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ApartmentItemViewHolder {
        // The layout's root is the apartment item view itself
        val rootView: View = inflater.inflate(R.layout.item_apartment, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is anything other than an
        // ApartmentItemView.
        val apartmentItemView = rootView as ApartmentItemView
        return ApartmentItemViewHolder(
            apartmentItemView,
            suffixResolver,
            dataProvider,
            cardActionListener
        )
    }
}
