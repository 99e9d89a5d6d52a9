package fi.lordazo.app.search.count

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.search.SearchParams
import fi.lordazo.domain.repository.saved.searches.count.SearchCountRepository
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import javax.inject.Inject

class SearchCountUseCase @Inject constructor(
    repository: SearchCountRepositoryImpl
) {

    private val repository: SearchCountRepository = repository

    /**
     * Insertion order is kept, so entries appear in the order they were first fetched.
     */
    private val cache = LinkedHashMap<SearchKey, Int>()

    suspend fun getSearchCount(searchId: Long, searchParams: ApartmentSearchParams): Map<SearchKey, Int> =
        getSearchCount(searchId, searchParams) {
            repository.getApartmentSearchCount(searchParams)
        }

    suspend fun getSearchCount(searchId: Long, searchParams: JobSearchParams): Map<SearchKey, Int> =
        getSearchCount(searchId, searchParams) {
            repository.getJobSearchCount(searchParams)
        }

    // Fetches the count only when it is not cached yet and returns all cached counts
    suspend fun getSearchCount(
        searchId: Long,
        searchParams: SearchParams,
        fetch: suspend () -> Int?
    ): Map<SearchKey, Int> {
        val key = SearchKey(searchId, searchParams)
        // Checks for null rather than zero, so a cached count of 0 is not fetched again. If fetch
        // fails (null), nothing is stored and the next call retries.
        if (cache[key] == null) {
            val newCount = fetch.invoke()
            if (newCount != null) cache[key] = newCount
        }
        // Returns the cache map itself, so maps handed out earlier also show later entries.
        return cache
    }
}
