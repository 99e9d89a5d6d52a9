/*
 * Puts the previous-searches database manager behind the repository interface. Reads come back
 * wrapped in a DataResult, while saves and clears are passed straight through to the manager.
 */
package fi.lordazo.repository.app.previous.searches

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.search.PreviousSearchesData
import fi.lordazo.domain.repository.previous.searches.PreviousSearchesRepository
import timber.log.Timber

class PreviousSearchesRepositoryImpl(
    private val previousSearchesDatabaseManager: PreviousSearchesDatabaseManager,
) : PreviousSearchesRepository {

    /**
     * Any Throwable from the read is logged and returned as a Failure instead of reaching the
     * caller.
     */
    override suspend fun getPreviousSearches(): DataResult<PreviousSearchesData> =
        try {
            DataResult.Success(data = previousSearchesDatabaseManager.getAllSearches())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult.Failure(throwable)
        }

    /**
     * Unlike the read, saving has no try/catch, so exceptions from the manager propagate to the
     * caller.
     */
    override suspend fun savePreviousSearch(
        id: Long,
        originalSavedSearchTimestamp: Long,
        title: String,
        searchTimestamp: Long,
        searchParams: ApartmentSearchParams,
    ) {
        previousSearchesDatabaseManager.saveApartmentSearch(
            id = id,
            originalSavedSearchTimestamp = originalSavedSearchTimestamp,
            title = title,
            searchTimestamp = searchTimestamp,
            searchParams = searchParams,
        )
    }

    /**
     * Also unguarded, so errors reach the caller.
     */
    override suspend fun clearPreviousSearches() {
        previousSearchesDatabaseManager.clearSearches()
    }
}
