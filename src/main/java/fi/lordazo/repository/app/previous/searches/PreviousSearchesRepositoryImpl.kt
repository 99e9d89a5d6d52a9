package fi.lordazo.repository.app.previous.searches

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import timber.log.Timber

class PreviousSearchesRepositoryImpl(
    private val previousSearchesDatabaseManager: PreviousSearchesDatabaseManager,
) : PreviousSearchesRepository {

    /**
     * Any Throwable from the database is logged at debug level and returned as Failure rather than
     * rethrown.
     */
    override suspend fun getPreviousSearches() =
        try {
            DataResult.Success(data = previousSearchesDatabaseManager.getAllSearches())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult.Failure(throwable)
        }

    /**
     * Unlike getPreviousSearches, save and clear catch nothing, so database errors reach the
     * caller.
     */
    override suspend fun savePreviousSearch(
        id: Long,
        timeStamp: Long,
        name: String,
        resultCount: Long,
        searchParams: ApartmentSearchParams,
    ) {
        previousSearchesDatabaseManager.saveApartmentSearch(
            id = id,
            timeStamp = timeStamp,
            name = name,
            resultCount = resultCount,
            searchParams = searchParams,
        )
    }

    override suspend fun clearPreviousSearches() {
        previousSearchesDatabaseManager.clearSearches()
    }
}
