/*
 * Shows one apartment card in a RecyclerView and keeps its favourite icon in step with a LiveData
 * set of favourite ids. bind stores the item's id, draws the card and applies the last cached set,
 * so the icon is right at once without waiting for an emission. observeFavorites registers the
 * observer with observeForever, which stays until unobserveFavorites removes it. If the weakly
 * held provider is gone, both calls do nothing.
 */
package fi.lordazo.app.search.results.binders.apartment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.apartment.cell.ApartmentItemView

import java.lang.ref.WeakReference

class ApartmentItemViewHolder(
    private val apartmentItemView: ApartmentItemView,
    private val suffixResolver: SuffixResolver,
    private val dataProvider: WeakReference<out ApartmentFavoritesDataProvider>,
    private val listener: ApartmentCardActionListener
) : RecyclerView.ViewHolder(apartmentItemView) {

    /**
     * Null emissions count as empty, and the check uses the currently bound id, so a recycled
     * holder shows its new item's state.
     */
    private val favoritesObserver: Observer<Set<Long>?> = Observer {
        favoriteIds = it ?: emptySet()
        apartmentItemView.setFavoriteState(currentId in favoriteIds)
    }

    private var favoriteIds: Set<Long> = emptySet()
    private var currentId: Long = -1

    fun bind(item: ApartmentCardItem) {
        val currentId = item.id.also {
            this@ApartmentItemViewHolder.currentId = it
        }
        apartmentItemView.bind(item, suffixResolver)
        apartmentItemView.setFavoriteState(currentId in favoriteIds)
        apartmentItemView.setOnClickListener {
            listener.onItemClick(item)
        }
        // The icon follows the observed favorites once the toggle has gone through.
        apartmentItemView.favoriteClickListener = {
            listener.onApartmentFavoriteClick(item.id)
        }
    }

    fun observeFavorites() {
        (dataProvider.get()?.getApartmentFavorites() as LiveData<Set<Long>?>?)?.observeForever(favoritesObserver)
    }

    fun unobserveFavorites() {
        (dataProvider.get()?.getApartmentFavorites() as LiveData<Set<Long>?>?)?.removeObserver(favoritesObserver)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
