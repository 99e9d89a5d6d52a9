package fi.lordazo.domain.repository.jobs

import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams

/**
 * Every call suspends except getCachedJobs, which returns synchronously. searchJobs and filterJobs
 * are paged by page and pageSize. searchJobs takes structured params and target-group flags, while
 * filterJobs takes a plain filter list. Both take a JobSort, whose options come from
 * getJobSortOptions.
 */
interface JobsRepository {

    /**
     * Fetches an initial list of jobs
     */
    suspend fun getJobs(): Any

    /**
     * Fetches a list of latest jobs
     */
    suspend fun getLatestJobs(): Any

    /**
     * Fetches all available filters for jobs
     */
    suspend fun getJobFilters(): Any

    /**
     * Searches and fetches a list of jobs
     * @param page - Page number
     * @param pageSize - Page size
     * @param params - Search params
     * @param sort - Sort options
     * @param isFlatShareTargetGroup - TRUE if using flat share target group
     * @param isLandTargetGroup - TRUE if using land target group
     */
    suspend fun searchJobs(
        page: Int,
        pageSize: Int,
        params: JobSearchParams,
        sort: JobSort,
        isFlatShareTargetGroup: Boolean,
        isLandTargetGroup: Boolean,
    ): Any

    /**
     * Fetches a list of jobs matching the given filters
     * @param page - Page number
     * @param pageSize - Page size
     * @param filters - Filters to apply
     * @param sort - Sort options
     */
    suspend fun filterJobs(
        page: Int,
        pageSize: Int,
        filters: List<Any>,
        sort: JobSort,
    ): Any

    /**
     * Gets cached jobs
     * @return Returns a list of jobs
     */
    fun getCachedJobs(): List<Any>

    /**
     * Fetches available sort options
     */
    suspend fun getJobSortOptions(): Any

    /**
     * Performs refresh network call for jobs
     */
    suspend fun refreshJobs(): Any
}
