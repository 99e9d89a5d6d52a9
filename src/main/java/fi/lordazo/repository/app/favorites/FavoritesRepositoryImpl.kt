/*
 * Fetches favorite apartment and job ids from ApiService, publishes them into the shared
 * FavoritesState holders and returns them, and forwards add and remove requests to the API.
 * getFavoriteIds and syncFavorites are the public read paths. Any Exception they catch is logged
 * and turned into an empty list, and the state holders are not assigned.
 */
package fi.lordazo.repository.app.favorites

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.handleCompletableAction
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.repository.favorites.FavoritesRepository
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class FavoritesRepositoryImpl(
    private val apiService: ApiService,
    private val favoritesState: FavoritesState
) : FavoritesRepository {

    suspend fun getFavoriteApartmentIds(): List<Long> {
        val favoriteIds = apiService.getFavouriteApartments().map { it.apartmentId }
        // Apartment ids go to favoritesList, while job ids go to favoriteIds; both drop
        // duplicates that the returned list keeps.
        favoritesState.favoritesList.value = favoriteIds.distinct()
        return favoriteIds
    }

    suspend fun getFavoriteJobIds(): List<Long> {
        return apiService.getFavoriteJobIds().favoriteJobs.also {
            // The assignment sits in also, so it runs only after the fetch succeeds. A HashSet
            // does not keep the API's order.
            favoritesState.favoriteIds.value = HashSet(it)
        }
    }

    override suspend fun addApartmentToFavorites(apartmentId: Long): CompletableDataResult {
        // The add and remove methods only wrap the API call into a CompletableDataResult. They
        // never write to favoritesState.
        return handleCompletableAction { apiService.addFavoriteApartment(apartmentId) }
    }

    override suspend fun removeApartmentFromFavorites(apartmentId: Long): CompletableDataResult {
        return handleCompletableAction { apiService.removeFavoriteApartment(apartmentId) }
    }

    override suspend fun addJobToFavorites(jobId: Long): CompletableDataResult {
        return handleCompletableAction { apiService.addFavoriteJob(jobId) }
    }

    override suspend fun removeJobFromFavorites(jobId: Long): CompletableDataResult {
        return handleCompletableAction { apiService.removeFavoriteJob(jobId) }
    }

    /**
     * This reads apartment favorites.
     */
    override suspend fun getFavoriteIds(): List<Long> {
        return try {
            getFavoriteApartmentIds()
        } catch (e: Exception) {
            Timber.tag("###FavoritesRepository").e(e, "Error getting apartment favorites")
            emptyList()
        }
    }

    /**
     * This reads job favorites, not apartments.
     */
    override suspend fun syncFavorites(): List<Long> {
        return try {
            getFavoriteJobIds()
        } catch (e: Exception) {
            Timber.tag("###FavoritesRepository").e(e, "Error getting jobs favorites")
            emptyList()
        }
    }
}
