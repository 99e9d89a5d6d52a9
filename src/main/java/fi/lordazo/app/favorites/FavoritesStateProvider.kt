package fi.lordazo.app.favorites

import fi.lordazo.base.apartment.ApartmentFavoritesStateProvider
import fi.lordazo.base.job.JobFavoritesStateProvider
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import kotlinx.coroutines.flow.StateFlow

/**
 * Joins ApartmentFavoritesStateProvider and JobFavoritesStateProvider so one implementation serves
 * both: the favourite ids of each kind, and their toggles.
 */
interface FavoritesStateProvider : ApartmentFavoritesStateProvider, JobFavoritesStateProvider {
    var togglingFavoriteSource: AddingFavoriteSource
    val mappedFavoritesFlow: StateFlow<Set<Any>>
    val favoritesStateFlow: StateFlow<Set<Any>>
    fun toggleApartmentFavorite(favoriteId: Long)
    fun toggleJobFavorite(favoriteId: Long)
}
