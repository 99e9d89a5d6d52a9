/*
 * Keeps the favourites in FavoritesState in step with the server for two kinds of item: apartment
 * ids in favoritesList, newest first, and job ids in favoriteIds. Each toggle edits the matching
 * collection, sends an analytics event and then calls enqueueToggle with the item type, the id and
 * whether the item was added. The two suspend add methods go the other way: they call the
 * repository and wait, send an event only on success and leave FavoritesState untouched.
 */
package fi.lordazo.app.favorites

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.analytics.event.senders.favorites.FavoritesEventSender
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.favorites.FavoriteItemType
import fi.lordazo.domain.repository.favorites.FavoritesRepository
import javax.inject.Inject

/**
 * Adds and removes favourites. A toggle changes FavoritesState at once and leaves the server call
 * to ToggleFavoriteApartmentWorker, which rolls the change back if the call fails.
 */
class FavoritesUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val favoritesState: FavoritesState,
    private val repository: FavoritesRepository,
    private val eventSender: FavoritesEventSender,
) {

    fun toggleApartmentFavorite(apartmentId: Long, source: AddingFavoriteSource) {
        // Membership decides the direction, so the same call both adds and removes.
        if (favoritesState.favoritesList.value.contains(apartmentId)) {
            // Removal builds a new list and assigns it; with [7, 5, 3], toggling 5 leaves [7, 3].
            favoritesState.favoritesList.value = favoritesState.favoritesList.value - apartmentId
            eventSender.sendFavoriteRemoved(apartmentId)
            enqueueToggle(FavoriteItemType.Apartment, apartmentId, wasAdded = false)
        } else {
            addFavorite(apartmentId, source)
        }
    }

    fun toggleJobFavorite(jobId: Long, source: AddingFavoriteSource) {
        // Jobs use favoriteIds, separate from the apartment list, and are added here directly
        // rather than through addFavorite.
        if (favoritesState.favoriteIds.value.contains(jobId)) {
            favoritesState.favoriteIds.value = favoritesState.favoriteIds.value - jobId
            eventSender.sendFavoriteRemovedFrom(jobId)
            enqueueToggle(FavoriteItemType.Job, jobId, wasAdded = false)
        } else {
            favoritesState.favoriteIds.value = favoritesState.favoriteIds.value + jobId
            eventSender.sendFavoriteAddedFrom(jobId, source)
            enqueueToggle(FavoriteItemType.Job, jobId, wasAdded = true)
        }
    }

    /**
     * Adds an apartment that is not a favourite yet; the newest favourite comes first.
     */
    fun addFavorite(apartmentId: Long, source: AddingFavoriteSource) {
        // A duplicate add returns before any event is sent or work request is made.
        if (favoritesState.favoritesList.value.contains(apartmentId)) return
        // Prepending keeps the newest first: adding 7 to [5, 3] gives [7, 5, 3].
        favoritesState.favoritesList.value = listOf<Any>(apartmentId) + favoritesState.favoritesList.value
        eventSender.sendFavoriteAdded(apartmentId, source)
        enqueueToggle(FavoriteItemType.Apartment, apartmentId, wasAdded = true)
    }

    /**
     * Adds on the server before returning, so a fetch that follows already sees the favourite.
     */
    suspend fun addApartmentToFavorites(apartmentId: Long, source: AddingFavoriteSource) {
        // A failure sends no event and is not passed back to the caller.
        if (repository.addApartmentToFavorites(apartmentId) == CompletableDataResult.Success) {
            eventSender.sendFavoriteAdded(apartmentId, source)
        }
    }

    suspend fun addJobToFavorites(jobId: Long, source: AddingFavoriteSource) {
        if (repository.addJobToFavorites(jobId) == CompletableDataResult.Success) {
            eventSender.sendFavoriteAddedFrom(jobId, source)
        }
    }

    private fun enqueueToggle(type: FavoriteItemType, id: Long, wasAdded: Boolean) {
        // The list screen reloads once it sees the change.
        favoritesState.initialized = true
        // Each call builds a new request that is not unique, so toggling the same id twice
        // enqueues two requests; the type travels as its enum name.
        val request = OneTimeWorkRequestBuilder<ToggleFavoriteApartmentWorker>()
            .setInputData(
                workDataOf(
                    ToggleFavoriteApartmentWorker.EXTRA_FAVORITE_ITEM_TYPE to type.name,
                    ToggleFavoriteApartmentWorker.EXTRA_FAVORITE_ITEM_ID to id,
                    ToggleFavoriteApartmentWorker.EXTRA_FAVORITE_ITEM_WAS_ADDED to wasAdded,
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
