package fi.lordazo.domain.repository.favorites

/**
 * Favorites list repository
 */
interface FavoritesListRepository {

    /**
     * Gets the favorites list
     */
    suspend fun getFavoritesList(): Any
}
