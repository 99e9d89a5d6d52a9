package fi.lordazo.repository.app.apartments.seen

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.database.seen.SeenApartmentsDatabaseManager
import fi.lordazo.domain.handleCompletableAction
import fi.lordazo.domain.repository.apartments.seen.SeenApartmentsRepository
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SeenApartmentsRepositoryImpl(
    private val apiService: ApiService,
    private val seenApartmentsDatabaseManager: SeenApartmentsDatabaseManager,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher
) : SeenApartmentsRepository {

    /**
     * Deletes all the locally stored (database) seen apartment data.
     * A failure is swallowed.
     */
    override suspend fun deleteAllApartments() {
        // Unlike the other methods, this runs on the caller's context, not the injected
        // dispatcher.
        try {
            seenApartmentsDatabaseManager.clearSeenApartments()
        } catch (error: Throwable) {
            DataResult.Failure(error = error)
        }
    }

    /**
     * Will store the fact that the apartment was seen by the user. If the user isn't currently logged
     * in, then only the local data (database) will be updated, but if the user is logged in then the
     * remote API will be called as well.
     *
     * @param apartmentId id of the apartment that was seen.
     */
    override suspend fun markApartmentSeen(apartmentId: Long) = withContext(dispatcher) {
        return@withContext handleCompletableAction {
            // The local write runs first, so if the API call throws, the apartment stays marked
            // seen locally.
            seenApartmentsDatabaseManager.markApartmentSeen(apartmentId)

            if (loginStateProvider.isLoggedIn()) {
                apiService.markApartmentViewed(apartmentId)
            }
        }
    }

    /**
     * If a user is logged in, fetches the seen apartments from the remote API and stores each of
     * them in the local storage (database); otherwise reads them from the local storage, newest first.
     *
     * @return list containing at most 10 apartmentIds found from the previously viewed apartments.
     */
    override suspend fun getSeenApartments(): DataResult<List<Long>> = withContext(dispatcher) {
        // Any Throwable, cancellation included, becomes a Failure rather than propagating.
        return@withContext try {
            val apartmentIds = if (loginStateProvider.isLoggedIn()) {
                apiService.getSeenApartments()
                    .run {
                        // Every id returned remotely is written to the database before take(10)
                        // trims the list, so local storage can hold more than the ten ids
                        // returned. These ids keep the API's order and are not re-sorted.
                        apartmentIds.toList().also { ids ->
                            ids.forEach { id ->
                                seenApartmentsDatabaseManager.markApartmentSeen(id)
                            } }
                    }
            } else {
                // Sorting by timestamp descending means take(10) keeps the ten most recently seen,
                // e.g. twelve rows return the newest ten.
                seenApartmentsDatabaseManager.getSeenApartments()
                    .sortedByDescending { it.timestampInMs }
                    .map { it.apartmentId }
            }.take(10)

            DataResult.Success(apartmentIds)
        } catch (error: Throwable) {
            DataResult.Failure(error = error)
        }

    }

    companion object
}
