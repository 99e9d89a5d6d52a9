package fi.lordazo.domain.repository.jobs

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.list.JobListData
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea

/**
 * Every call suspends except getCachedJobs, which returns synchronously. searchJobs and filterJobs
 * are paged by page and itemsPerPage. searchJobs takes structured params, while filterJobs takes
 * job ids. Both take a JobSort. The locations and task areas are the job search's categories:
 * stored ones are used first, and the API is asked only when none are stored.
 */
interface JobsRepository {

    /**
     * Fetches the job search locations
     */
    suspend fun getJobs(): DataResult<List<JobSearchLocation>>

    /**
     * Fetches the job task areas
     */
    suspend fun getJobTaskAreas(): DataResult<List<JobTaskArea>>

    /**
     * Fetches the job task areas; a failure gives an empty list
     */
    suspend fun getJobFilters(): List<JobTaskArea>

    /**
     * Searches and fetches a list of jobs
     * @param page - Page number
     * @param itemsPerPage - Page size
     * @param searchParams - Search params
     * @param sort - Sort options
     * @param saveSearch - TRUE to store the search among the previous searches
     * @param saveInBackend - TRUE to save the search on the backend
     */
    suspend fun searchJobs(
        page: Int,
        itemsPerPage: Int,
        searchParams: JobSearchParams,
        sort: JobSort,
        saveSearch: Boolean,
        saveInBackend: Boolean,
    ): DataResult<JobListData>

    /**
     * Fetches a list of jobs with the given ids
     * @param page - Page number
     * @param itemsPerPage - Page size
     * @param jobIds - Ids of the jobs
     * @param sort - Sort options
     */
    suspend fun filterJobs(
        page: Int,
        itemsPerPage: Int,
        jobIds: List<Long>,
        sort: JobSort,
    ): DataResult<JobListData>

    /**
     * Gets the task areas held in memory
     * @return Returns a list of task areas
     */
    fun getCachedJobs(): List<JobTaskArea>

    /**
     * Refreshes the stored task areas and locations from the API
     */
    suspend fun getJobSortOptions()

    /**
     * Fetches the job search locations; a failure gives an empty list
     */
    suspend fun getJobSearchLocations(): List<JobSearchLocation>
}
