package fi.lordazo.repository.app.favorites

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
        val favoriteIds = apiService.getFavoriteApartmentIds().map { it.apartmentId }
        // Apartment ids go to favoritesList, while job ids go to favoriteIds; the set drops
        // duplicates that the returned list keeps.
        favoritesState.favoritesList.value = favoriteIds.toSet()
        return favoriteIds
    }

    suspend fun getFavoriteJobIds(): List<Long> {
        return apiService.getFavoriteJobIds().favoriteJobs.also {
            // Duplicate job ids collapse in the set but remain in the returned list.
            favoritesState.favoriteIds.value = HashSet(it)
        }
    }

    override suspend fun addApartmentToFavorites(apartmentId: Long): Any? {
        return handleCompletableAction { apiService.addApartmentToFavorites(apartmentId) }
    }

    override suspend fun deleteApartmentFromFavorites(apartmentId: Long): Any? {
        return handleCompletableAction { apiService.deleteApartmentFromFavorites(apartmentId) }
    }

    override suspend fun addJobToFavorites(jobId: Long): Any? {
        return handleCompletableAction { apiService.addJobToFavorites(jobId) }
    }

    override suspend fun deleteJobFromFavorites(jobId: Long): Any? {
        return handleCompletableAction { apiService.deleteJobFromFavorites(jobId) }
    }

    override suspend fun getFavoriteApartmentIdsSafely(): List<Long> {
        return try {
            getFavoriteApartmentIds()
        } catch (e: Exception) {
            Timber.tag("###FavoritesRepository").e(e, "Error getting apartment favorites")
            emptyList()
        }
    }

    override suspend fun getFavoriteJobIdsSafely(): List<Long> {
        return try {
            getFavoriteJobIds()
        } catch (e: Exception) {
            Timber.tag("###FavoritesRepository").e(e, "Error getting jobs favorites")
            emptyList()
        }
    }
}
