/*
 * Turns ApartmentItem entries into apartment cards for a MultiType list. onCreateViewHolder
 * inflates the item layout and hands each new holder the shared suffix resolver, favorites
 * provider reference and action listener, and onBindViewHolder then fills the card from the
 * wrapped card item. Favorites observation follows the view's window attachment rather than
 * binding, so it starts on attach and stops on detach.
 */
package fi.lordazo.app.search.results.binders.apartment.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.search.results.apartments.adapter.ApartmentActionListener
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.databinding.ItemApartmentBinding
import java.lang.ref.WeakReference

class ApartmentItemViewBinder(
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<out ApartmentFavoritesDataProvider>,
    private val listener: ApartmentActionListener
) : ItemViewBinder<ApartmentItem, ApartmentItemViewHolder>() {

    override fun onBindViewHolder(holder: ApartmentItemViewHolder, item: ApartmentItem) {
        holder.bind(item.cardItem)
    }

    /**
     * Every observeFavorites here is matched by unobserveFavorites in onViewDetachedFromWindow, so
     * keep the two paired.
     */
    override fun onViewAttachedToWindow(holder: ApartmentItemViewHolder) {
        holder.observeFavorites()
    }

    override fun onViewDetachedFromWindow(holder: ApartmentItemViewHolder) {
        holder.unobserveFavorites()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ApartmentItemViewHolder {
        return ApartmentItemViewHolder(
            ItemApartmentBinding.inflate(inflater, parent, false).apartmentItemView,
            suffixResolver = suffixResolver,
            dataProvider = dataProvider,
            listener = listener
        )
    }
}
