/*
 * Builds cards for PromotedApartmentItem entries with the same holder class, layout and
 * collaborators as the basic apartment binder. The two binders differ only in which item class
 * MultiType routes to them, so a change to one card path usually needs the same change in the
 * other. Binding fills the card from the wrapped item, while favorites observation is tied to
 * window attach and detach and not to binding.
 */
package fi.lordazo.app.search.results.binders.apartment.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.search.results.apartments.adapter.ApartmentActionListener
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentBinding
import java.lang.ref.WeakReference

class PromotedApartmentItemViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<out ApartmentFavoritesDataProvider>,
    private val listener: ApartmentActionListener,
) : ItemViewBinder<PromotedApartmentItem, ApartmentItemViewHolder>() {

    /**
     * The current card has no tinted header, so a promoted card binds as the basic one; the item
     * type still tells the two apart.
     */
    override fun onBindViewHolder(holder: ApartmentItemViewHolder, item: PromotedApartmentItem) {
        holder.bind(item.cardItem)
    }

    override fun onViewAttachedToWindow(holder: ApartmentItemViewHolder) {
        // Observation starts here rather than in onBindViewHolder, so it follows when the card is
        // on screen and not how often it is rebound.
        holder.observeFavorites()
    }

    override fun onViewDetachedFromWindow(holder: ApartmentItemViewHolder) {
        holder.unobserveFavorites()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ApartmentItemViewHolder {
        // The layout is inflated without attaching it to the parent, and only its
        // apartmentItemView is given to the holder, exactly as for basic cards.
        return ApartmentItemViewHolder(
            ItemApartmentBinding.inflate(inflater, parent, false).apartmentItemView,
            suffixResolver = suffixResolver,
            dataProvider = dataProvider,
            listener = listener
        )
    }
}
