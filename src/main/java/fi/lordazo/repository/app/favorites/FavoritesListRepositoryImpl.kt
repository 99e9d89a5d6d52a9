/*
 * Loads the user's favorite apartments and jobs from the API at the same time and returns them
 * together as one result. It also writes the favorite ids to the shared favorites state.
 * getFavoritesList runs both loads on the IO dispatcher. Apartment favorites are fetched as cards
 * and kept in newest-first order, and job items are mapped to cards. Any exception from either
 * load becomes a Failure.
 */
package fi.lordazo.repository.app.favorites

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.repository.favorites.FavoritesListData
import fi.lordazo.domain.repository.favorites.FavoritesListRepository
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.model.search.card.toApartmentCard
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class FavoritesListRepositoryImpl(
    private val apiService: ApiService,
    private val favoritesState: FavoritesState,
    private val apiModelCreator: ApartmentSearchParamsApiModelCreator
) : FavoritesListRepository {

    /**
     * Sorts favorites by creation time, newest first, and publishes the distinct ids to the shared
     * state before fetching cards in that order; the list passed on still keeps any duplicate ids.
     */
    private suspend fun getApartments(): List<ApartmentCard> =
        apiService.getFavouriteApartments().sortedByDescending { it.created }.map { it.apartmentId }.also { ids ->
            favoritesState.favoritesList.value = ids.distinct()
        }.let { ids ->
            getSortedApartmentCards(ids)
        }

    private suspend fun getJobs(): List<JobCard> {
        return apiService.getFavoriteJobs().items
            .map {
                // publishedAt is read as seconds, so 1700 becomes 1,700,000 ms for Date.
                JobCard(
                    id = it.id,
                    companyLogoUrl = it.companyLogoUrl,
                    companyName = it.companyName.orEmpty(),
                    title = it.title.orEmpty(),
                    location = it.location.orEmpty(),
                    publishedDate = Date(TimeUnit.SECONDS.toMillis(it.publishedAt)),
                    extraVisibility = false,
                    active = it.active
                )
            }
            .also {
                val ids = it.map { job -> job.id }
                // Replaces the whole set, so jobs no longer returned drop out of the favorite ids.
                favoritesState.favoriteIds.value = HashSet(ids)
            }
    }

    override suspend fun getFavoritesList(): DataResult<FavoritesListData> {
        return try {
            // If either load throws, coroutineScope cancels the other and rethrows here for the
            // catch; state already written by a finished load stays.
            coroutineScope {
                val apartmentsDeferred = async(Dispatchers.IO) { getApartments() }
                val jobsDeferred = async(Dispatchers.IO) { getJobs() }

                val apartmentsInfo = apartmentsDeferred.await()
                val jobs = jobsDeferred.await()

                val result = FavoritesListData(apartmentsInfo, jobs)
                DataResult.Success(result)
            }
        } catch (err: Throwable) {
            Timber.tag("###FavoritesRepository").e(err, "Error processing favorites")
            DataResult.Failure(err)
        }
    }

    /**
     * For ids [3, 1, 2] and cards for 1 and 3 in any order, returns [card 3, card 1].
     */
    private suspend fun getSortedApartmentCards(ids: List<Long>): List<ApartmentCard> {
        val params = apiModelCreator.createApartmentIdsParams(ids)
        val cards = apiService.getApartmentCards(params).cards

        // Keep the order of the given ids, skipping those without a card
        return cards
            .mapNotNull { it.toApartmentCard() }
            .associateBy { it.id }
            .let { cardsMapById ->
                ids.mapNotNull { id -> cardsMapById[id] }
            }
    }
}
