package fi.lordazo.domain.repository.favorites

import fi.lordazo.domain.CompletableDataResult

/**
 * Favorites repository
 */
interface FavoritesRepository {

    /**
     * Adds an apartment to favorites
     * @param apartmentId - Apartment id
     */
    suspend fun addApartmentToFavorites(apartmentId: Long): CompletableDataResult

    /**
     * Removes an apartment from favorites
     * @param apartmentId - Apartment id
     */
    suspend fun removeApartmentFromFavorites(apartmentId: Long): CompletableDataResult

    /**
     * Adds a job to favorites
     * @param jobId - Job id
     */
    suspend fun addJobToFavorites(jobId: Long): CompletableDataResult

    /**
     * Removes a job from favorites
     * @param jobId - Job id
     */
    suspend fun removeJobFromFavorites(jobId: Long): CompletableDataResult

    /**
     * Gets the favorite apartment ids and stores them in the favorites state; a failure gives an
     * empty list
     */
    suspend fun getFavoriteIds(): List<Long>

    /**
     * Gets the favorite job ids and stores them in the favorites state; a failure gives an empty
     * list
     */
    suspend fun syncFavorites(): List<Long>

}
