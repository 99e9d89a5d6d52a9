/*
 * Loads the jobs for a list of ids in one request and turns the response into list content: job
 * cards, or a no-results item when none come back. It adds an end-of-results marker when
 * everything is shown. A failed request becomes an error state.
 */
package fi.lordazo.app.jobs.list.notifications

import fi.lordazo.R
import fi.lordazo.app.jobs.list.base.JobListViewState
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.job.basic.JobItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.domain.toErrorType
import fi.lordazo.ui.mapper.toJobCardItem
import javax.inject.Inject

class JobIdsUseCase @Inject constructor(
    private val repository: JobsRepository
) {

    /**
     * Requests page 1 with a page size equal to the id count, so every requested id fits in a
     * single page.
     */
    suspend fun getJobItems(idsArray: List<Long>, sort: JobSort): JobListViewState = when (val result = repository.filterJobs(1, idsArray.size, idsArray, sort)) {
        is DataResult.Success -> {
            val jobs = result.data.items.map { it.toJobCardItem() }
            JobListViewState.Content(
                    total = result.data.totalCount,
                    items = mutableListOf<Any>().apply {
                        if (jobs.isEmpty()) {
                            add(NoResultsItem)
                        } else {
                            val mapped = jobs.map(::JobItem)
                            addAll(mapped)
                        }
                        // Example: a total of 3 with 3 jobs adds the marker; a total of 0, or a
                        // total of 5 with 3 jobs, does not.
                        if (result.data.totalCount in 1..jobs.size) {
                            add(EndOfResultsItem(R.string.search_results_end_all_shown))
                        }
                    })
        }
        is DataResult.Failure -> JobListViewState.Error(result.toErrorType())
    }

}
