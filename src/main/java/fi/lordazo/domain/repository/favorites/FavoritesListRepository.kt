package fi.lordazo.domain.repository.favorites

import fi.lordazo.domain.DataResult

/**
 * Favorites list repository
 */
interface FavoritesListRepository {

    /**
     * Gets the favorites list
     */
    suspend fun getFavoritesList(): DataResult<FavoritesListData>
}
