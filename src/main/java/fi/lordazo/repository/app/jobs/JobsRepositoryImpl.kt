/*
 * Runs job searches and ID-based filters against the API and turns each response page into job
 * cards with a total count. Task areas and search locations are kept in memory and in database
 * storage. They are fetched from the API when neither source has data, or when getJobSortOptions
 * forces a refresh. Search and filter calls wrap errors in a failure result, and the list getters
 * reduce any failure to an empty list.
 */
package fi.lordazo.repository.app.jobs

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.database.job.JobSearchLocationDatabaseManager
import fi.lordazo.domain.database.job.JobTaskAreaDatabaseManager
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.list.JobListData
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.domain.repository.saved.searches.count.JobSearchCountRepository
import fi.lordazo.repository.api.model.job.toJobCard
import fi.lordazo.repository.api.model.jobs.toJobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.toJobSortApiData
import fi.lordazo.repository.api.model.jobs.toJobTypeResponse
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import kotlinx.coroutines.CancellationException

/**
 * Calls to JobSearchCountRepository are forwarded to jobSearchCountRepository, which is only used
 * for this delegation and is not kept as a field.
 */
class JobsRepositoryImpl(
    private val apiService: ApiService,
    private val previousSearchesDatabaseManager: PreviousSearchesDatabaseManager,
    jobSearchCountRepository: SearchCountRepositoryImpl,
    private val jobTaskAreaDatabaseManager: JobTaskAreaDatabaseManager,
    private val jobSearchLocationDatabaseManager: JobSearchLocationDatabaseManager
) : JobsRepository, JobSearchCountRepository by jobSearchCountRepository {

    /**
     * Both lists are replaced whole, never merged, and are shared by every call on this instance;
     * an empty list means nothing has been loaded yet.
     */
    private var cachedJobTaskAreas = listOf<JobTaskArea>()
    private var cachedJobLocations = listOf<JobSearchLocation>()

    override suspend fun searchJobs(
        page: Int,
        itemsPerPage: Int,
        searchParams: JobSearchParams,
        sort: JobSort,
        saveSearch: Boolean,
        saveInBackend: Boolean
    ): DataResult<JobListData> {
        return try {
            // The search is stored locally before the request, so it is recorded even when the API
            // call then fails.
            if (saveSearch) previousSearchesDatabaseManager.saveJobSearch(
                searchParams = searchParams
            )
            // Job and employment types are sent as their API codes, and keywords go as one
            // comma-joined string, e.g. ["java", "remote"] becomes "java,remote".
            val response = apiService.searchJobs(
                page = page,
                pageSize = itemsPerPage,
                taskAreaIds = searchParams.taskAreas.map { it.id },
                locationIds = searchParams.jobSearchLocations.map { it.id },
                categoryIds = searchParams.jobTypes.map { it.toJobTypeResponse().code },
                typeIds = searchParams.employmentTypes.map { it.toJobEmploymentTypeResponse().code },
                keywords = searchParams.keywords.joinToString(","),
                sortCriteria = sort.toJobSortApiData().code,
                saveInBackend = saveInBackend
            )

            // totalCount is the response's found value, the number of matches across all pages,
            // while items holds only the requested page.
            DataResult.Success(
                data = JobListData(
                    items = response.items.map { it.card.toJobCard() },
                    totalCount = response.found
                )
            )
        } catch (e: CancellationException) {
            // A search cancelled by a newer one ends cancelled: as a failure, it would show its error over the newer
            // search's results.
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    override suspend fun filterJobs(
        page: Int,
        itemsPerPage: Int,
        jobIds: List<Long>,
        sort: JobSort
    ): DataResult<JobListData> {
        return try {
            // Only the ids, paging and sort are passed; no search is saved here.
            val response = apiService.searchJobs(
                page = page,
                pageSize = itemsPerPage,
                ids = jobIds,
                sortCriteria = sort.toJobSortApiData().code
            )

            DataResult.Success(
                data = JobListData(
                    items = response.items.map { it.card.toJobCard() },
                    totalCount = response.found
                )
            )
        } catch (e: Throwable) {
            // Throwable also covers CancellationException, so unlike searchJobs a cancelled filter
            // returns a Failure instead of rethrowing.
            DataResult.Failure(e)
        }
    }

    // Stored locations win; the API is only asked when both the database and the memory cache are empty.
    override suspend fun getJobs(): DataResult<List<JobSearchLocation>> {
        return try {
            // A non-empty stored list overwrites the memory cache on every call.
            val cachedJobs = jobSearchLocationDatabaseManager.loadSearchLocations()
            if (cachedJobs.isNotEmpty()) {
                cachedJobLocations = cachedJobs
            } else if (cachedJobLocations.isEmpty()) {
                // A failed fetch is caught below and becomes a Failure. Because the memory cache
                // is assigned before the database writes, a failed write still leaves the fetched
                // list in memory.
                refreshCachedJobSearchLocations()
            }

            DataResult.Success(
                data = cachedJobLocations
            )
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    override suspend fun getJobFilters(): List<JobTaskArea> {
        // Any failure becomes an empty list, so callers cannot tell an error apart from having no
        // task areas.
        return when (val result = getJobTaskAreas()) {
            is DataResult.Success -> result.data
            else -> emptyList()
        }
    }

    /**
     * Reads memory only; it stays empty until getJobTaskAreas or a refresh has run.
     */
    override fun getCachedJobs(): List<JobTaskArea> {
        return cachedJobTaskAreas
    }

    private suspend fun refreshCachedJobSearchLocations() {
        // Rows are cleared before saving, so the stored list is replaced rather than appended to.
        cachedJobLocations = apiService.getJobSearchLocations().map { it.toJobSearchLocation() }
        jobSearchLocationDatabaseManager.clearSearchLocations()
        jobSearchLocationDatabaseManager.saveSearchLocations(cachedJobLocations)
    }

    override suspend fun getJobSortOptions() {
        // Task areas refresh first, so if that fetch throws, locations are not refreshed; nothing
        // here catches, so errors reach the caller.
        refreshCachedJobTaskAreas()
        refreshCachedJobSearchLocations()
    }

    private suspend fun refreshCachedJobTaskAreas() {
        cachedJobTaskAreas = apiService.getJobTaskAreas().map { it.toJobTaskArea() }
        jobTaskAreaDatabaseManager.clearTaskAreas()
        jobTaskAreaDatabaseManager.saveTaskAreas(cachedJobTaskAreas)
    }

    // Stored task areas win; the API is only asked when both the database and the memory cache are empty.
    override suspend fun getJobTaskAreas(): DataResult<List<JobTaskArea>> {
        return try {
            // This local value shadows the field of the same name, which is why the field is
            // reached through this@JobsRepositoryImpl below.
            val cachedJobTaskAreas = jobTaskAreaDatabaseManager.loadTaskAreas()
            if (cachedJobTaskAreas.isNotEmpty()) {
                this@JobsRepositoryImpl.cachedJobTaskAreas = cachedJobTaskAreas
            } else if (this@JobsRepositoryImpl.cachedJobTaskAreas.isEmpty()) {
                refreshCachedJobTaskAreas()
            }

            DataResult.Success(
                data = this@JobsRepositoryImpl.cachedJobTaskAreas
            )
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    override suspend fun getJobSearchLocations(): List<JobSearchLocation> {
        // Reads through getJobs, so it follows the same database-first order, and any failure
        // becomes an empty list.
        return when (val result = getJobs()) {
            is DataResult.Success -> result.data
            else -> listOf()
        }
    }
}
