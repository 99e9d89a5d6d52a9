package fi.lordazo.domain.repository.previous.searches

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

/**
 * When saving, callers supply the id and timestamp; clearing takes no arguments.
 */
interface PreviousSearchesRepository {
    suspend fun getPreviousSearches(): Any?
    suspend fun savePreviousSearch(
        id: Long,
        timestamp: Long,
        name: String,
        userId: Long,
        searchParams: ApartmentSearchParams
    ): Any?
    suspend fun clearPreviousSearches(): Any?
}
