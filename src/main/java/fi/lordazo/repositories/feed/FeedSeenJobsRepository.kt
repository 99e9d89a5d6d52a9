package fi.lordazo.repositories.feed

import fi.lordazo.base.algorithms.sortWithGivenOrder
import fi.lordazo.base.cache.SeenItemsState
import fi.lordazo.base.paging.IdsPagingResolver
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.model.job.list.JobListData
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.repositories.feed.model.SeenItemsDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FeedSeenJobsRepository @Inject constructor(
    private val jobsRepository: JobsRepository,
    private val pagingResolver: IdsPagingResolver,
    seenItemsState: SeenItemsState
) {
    companion object

    val seenIdsFlow: Flow<List<Long>> = seenItemsState.seenEventsFlow.map {
        if (it.size < 1) {
            emptyList()
        } else {
            it
        }
    }

    // Loads the jobs for the given ids and sorts them into the order of the ids
    suspend fun getJobItems(pageSize: Int, ids: List<Long>) =
        getJobs(pageSize, ids).sortWithGivenOrder(ids) { it.id }

    /**
     * Only the first page is requested. Any result other than Success, or Success without
     * JobListData, gives an empty list.
     */
    private suspend fun getJobs(
        pageSize: Int,
        ids: List<Long>
    ) =
        ((jobsRepository.filterJobs(
            page = 1,
            itemsPerPage = pageSize,
            jobIds = ids,
            sort = JobSort.BEST_FIRST
        ) as? DataResult.Success<*>)?.data as JobListData?)?.items
            ?: emptyList()

    // Get seen jobs by given list of ids
    suspend fun getSeenJobs(ids: List<Long>, pageSize: Int): SeenItemsDataResult<JobCard> {
        // Any exception thrown while loading gives the same empty result as having no ids.
        return try {
            // With pageSize 20, ten ids load all ten and thirty ids load the first twenty.
            val limit = minOf(pageSize, ids.size)
            val selectedIds = if (ids.size > 0) ids.subList(0, limit) else emptyList()
            if (selectedIds.isEmpty()) {
                // Nothing seen at all (no ids)
                SeenItemsDataResult()
            } else {
                val seenItems = getJobItems(pageSize, selectedIds)

                // We need to check is there more data available.
                val hasMore = if (pageSize < ids.size) {
                    // Twenty-five ids with pageSize 20 leave five unloaded, so this is true.
                    // Exactly twenty ids give false.
                    true
                } else {
                    false
                }

                // Return the loaded data and whether more items are available
                SeenItemsDataResult(seenItems, hasMore)
            }
        } catch (e: Exception) {
            // Return an empty result on failure
            SeenItemsDataResult()
        }
    }
}
