package fi.lordazo.domain.repository.previous.searches

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.search.PreviousSearchesData

interface PreviousSearchesRepository {
    suspend fun getPreviousSearches(): DataResult<PreviousSearchesData>

    /**
     * id and originalSavedSearchTimestamp are those of the saved search the search was opened
     * from, -1 when none.
     */
    suspend fun savePreviousSearch(
        id: Long,
        originalSavedSearchTimestamp: Long,
        title: String,
        searchTimestamp: Long,
        searchParams: ApartmentSearchParams
    )

    suspend fun clearPreviousSearches()
}
