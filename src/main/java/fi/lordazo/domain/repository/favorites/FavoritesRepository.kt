package fi.lordazo.domain.repository.favorites

/**
 * Favorites repository
 */
interface FavoritesRepository {

    /**
     * Adds an apartment to favorites
     * @param id - Apartment id
     */
    suspend fun addApartmentToFavorites(id: Long): Any?

    /**
     * Removes an apartment from favorites
     * @param id - Apartment id
     */
    suspend fun removeApartmentFromFavorites(id: Long): Any?

    /**
     * Adds a job to favorites
     * @param id - Job id
     */
    suspend fun addJobToFavorites(id: Long): Any

    /**
     * Removes a job from favorites
     * @param id - Job id
     */
    suspend fun removeJobFromFavorites(id: Long): Any

    /**
     * Gets favorite ids
     */
    suspend fun getFavoriteIds(): Any

    /**
     * Synchronizes favorites
     */
    suspend fun syncFavorites(): Any

}
