package fi.lordazo.domain.database.search

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.PreviousSearchesData

interface PreviousSearchesDatabaseManager {

    suspend fun getAllSearches(): PreviousSearchesData

    /**
     * Apartment searches take the saved search they were opened from (id and original timestamp,
     * -1 when none), its title and the time of this search. Job searches take only params.
     */
    suspend fun saveApartmentSearch(
        id: Long,
        originalSavedSearchTimestamp: Long,
        title: String,
        searchTimestamp: Long,
        searchParams: ApartmentSearchParams
    )

    suspend fun saveJobSearch(searchParams: JobSearchParams)

    suspend fun clearSearches()
}
