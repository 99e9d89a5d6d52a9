package fi.lordazo.app.favorites

import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider2
import fi.lordazo.base.job.JobFavoritesDataProvider2
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import kotlinx.coroutines.flow.StateFlow

/**
 * Joins ApartmentFavoritesDataProvider2 and JobFavoritesDataProvider2 so one implementation serves
 * both: the favourite ids of each kind, and their toggles.
 */
interface FavoritesDataProvider2 : ApartmentFavoritesDataProvider2, JobFavoritesDataProvider2 {
    var togglingFavoriteSource: AddingFavoriteSource
    val mappedFavoritesFlow: StateFlow<Set<Any>>
    val favoritesStateFlow: StateFlow<Set<Any>>
    fun toggleApartmentFavorite(favoriteId: Long)
    fun toggleJobFavorite(favoriteId: Long)
}
