/*
 * Binds map-list apartment cards to ApartmentItemView holders built from the item_apartment
 * layout, and marks the card whose id equals selectedId as selected. Favorite observation follows
 * window attachment: a holder starts observing when attached and stops when detached, so only
 * on-screen cards listen. A change to selectedId shows on a card at its next bind.
 */
package fi.lordazo.app.map.adapter.binders

import fi.lordazo.R
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.map.adapter.MapListItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.extensions.setVisibleOrInvisible
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.apartment.cell.ApartmentItemView
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import java.lang.ref.WeakReference

/**
 * **Map** item binder of an apartment card.
 */
class MapApartmentItemViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<out ApartmentFavoritesDataProvider>,
    private val listener: ApartmentCardActionListener
) : ItemViewBinder<MapListItem.ApartmentCard, ApartmentItemViewHolder>() {

    /** Currently selected apartment card ID. */
    var selectedId: Long? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ApartmentItemViewHolder {
        val rootView = inflater.inflate(R.layout.item_apartment, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not an ApartmentItemView.
        val view = rootView as ApartmentItemView
        return ApartmentItemViewHolder(view, suffixResolver, dataProvider, listener)
    }

    override fun onBindViewHolder(holder: ApartmentItemViewHolder, item: MapListItem.ApartmentCard) {
        val apartment = item.apartmentItem.cardItem
        holder.bind(apartment)
        // Selection is set on every bind, so a recycled view never keeps an earlier card's state.
        holder.itemView.isSelected = apartment.id == selectedId
    }

    override fun onViewAttachedToWindow(holder: ApartmentItemViewHolder) {
        holder.observeFavorites()
    }

    override fun onViewDetachedFromWindow(holder: ApartmentItemViewHolder) {
        holder.unobserveFavorites()
    }
}
