package fi.lordazo.domain.database.search

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams

interface PreviousSearchesDatabaseManager {

    suspend fun getAllSearches()

    /**
     * Apartment searches take an explicit hash and a creation time in seconds. Job searches take
     * only params.
     */
    suspend fun saveApartmentSearch(
        hashCode: Long,
        createdSec: Long,
        searchUrl: String,
        foundCount: Long,
        searchParams: ApartmentSearchParams
    )

    suspend fun saveJobSearch(searchParams: JobSearchParams)

    suspend fun clearSearches()
}
