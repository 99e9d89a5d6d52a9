/*
 * Sends one favourite change to the server in the background and rolls back the local favourite
 * state if the server call does not succeed. The input data gives the item type, its id and
 * whether the change added or removed it. The type picks apartment or job repository calls, and
 * the flag picks add or remove. On any non-success result the opposite change is applied locally,
 * and the work ends as a failure without asking for a retry.
 */
package fi.lordazo.app.favorites

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.favorites.FavoriteItemType
import fi.lordazo.domain.repository.favorites.FavoritesRepository

@HiltWorker
class ToggleFavoriteApartmentWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: FavoritesRepository,
    private val favoritesState: FavoritesState,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing type string fails the !! and an unknown name makes valueOf throw, so the work
        // errors out before any server call.
        val favoriteItemType =
            FavoriteItemType.valueOf(inputData.getString(EXTRA_FAVORITE_ITEM_TYPE)!!)

        // The type check is needed because getLong returns the default 0 for a missing key;
        // mapping that case to null makes !! throw instead of acting on id 0.
        val favoriteId = (
            if (inputData.hasKeyWithValueOfType(EXTRA_FAVORITE_ITEM_ID, Long::class.javaObjectType)) {
                inputData.getLong(EXTRA_FAVORITE_ITEM_ID, 0)
            } else {
                null
            }
            )!!
        // The same guard applies to the flag: a missing key throws rather than becoming a silent
        // false that would send a remove.
        val wasAdded = (
            if (inputData.hasKeyWithValueOfType(EXTRA_FAVORITE_ITEM_WAS_ADDED, Boolean::class.javaObjectType)) {
                inputData.getBoolean(EXTRA_FAVORITE_ITEM_WAS_ADDED, false)
            } else {
                null
            }
            )!!

        // Any type other than Apartment is handled as a job.
        val result = when (favoriteItemType) {
            FavoriteItemType.Apartment -> {
                // wasAdded true means the toggle added the favourite, so it is added on the server;
                // false means remove.
                if (wasAdded) {
                    repository.addApartmentToFavorites(favoriteId)
                } else {
                    repository.removeApartmentFromFavorites(favoriteId)
                }
            }

            else -> {
                if (wasAdded) {
                    repository.addJobToFavorites(favoriteId)
                } else {
                    repository.removeJobFromFavorites(favoriteId)
                }
            }
        }

        return if (result == CompletableDataResult.Success) {
            Result.success()
        } else {
            // Undo the local favorite change
            if (favoriteItemType == FavoriteItemType.Apartment) {
                if (wasAdded) {
                    // Apartments live in the ordered favoritesList. For example, a failed add of
                    // id 42 removes 42 from a copy, and that copy replaces the whole value.
                    favoritesState.favoritesList.value =
                        favoritesState.favoritesList.value.toMutableList().apply {
                            remove(favoriteId)
                        }
                } else {
                    favoritesState.favoritesList.value =
                        favoritesState.favoritesList.value.toMutableList().apply {
                            // A failed remove puts the id back at index 0, the front of the list,
                            // not at its old position.
                            add(0, favoriteId)
                        }
                    favoritesState.initialized = true
                }
            } else {
                if (wasAdded) {
                    // Jobs are kept in the favoriteIds set instead, so restoring needs no
                    // position, and adding an id that is already present changes nothing.
                    favoritesState.favoriteIds.value =
                        favoritesState.favoriteIds.value.toMutableSet().apply {
                            remove(favoriteId)
                        }
                } else {
                    favoritesState.favoriteIds.value =
                        favoritesState.favoriteIds.value.toMutableSet().apply {
                            add(favoriteId)
                        }
                    favoritesState.initialized = true
                }
            }

            Result.failure()
        }
    }

    companion object {
        const val EXTRA_FAVORITE_ITEM_TYPE = "extra_favorite_item_type"
        const val EXTRA_FAVORITE_ITEM_ID = "extra_favorite_item_id"
        const val EXTRA_FAVORITE_ITEM_WAS_ADDED = "extra_favorite_item_was_added"
    }
}
