/*
 * Loads job search results page by page from the repository and turns them into the row list shown
 * by the results screen. Loaded jobs accumulate in items across calls, and totalCount keeps the
 * last reported total. Pages must therefore be requested in order, starting at 1, which clears
 * earlier results. buildListItems lays out job rows, the save-search prompt, paging rows and the
 * end marker; with isLoading set it shows a loading row instead of the load-more row.
 */
package fi.lordazo.app.jobs.list.results

import fi.lordazo.R
import fi.lordazo.app.jobs.list.base.JobListViewState
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.job.basic.JobItem
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItem
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.toErrorType
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.mapper.toJobCardItem
import javax.inject.Inject

class JobSearchResultsUseCase @Inject constructor(private val repository: JobsRepository) {

    /**
     * Total reported by the last successful page; a failure leaves it and items unchanged.
     */
    var totalCount = 0
        private set
    val items = arrayListOf<JobCardItem>()

    @Suppress("LongParameterList")
    suspend fun getJobResults(
        page: Int,
        params: JobSearchParams,
        sort: JobSort,
        saveInDatabase: Boolean,
        saveInBackend: Boolean,
    ): JobListViewState {
        // Page 1 starts a new result set and later pages append to it, so e.g. two full pages
        // leave 40 items.
        if (page == 1) items.clear()
        return when (
            val result = repository.searchJobs(
                page = page,
                itemsPerPage = JOB_ITEMS_ON_PAGE,
                searchParams = params,
                sort = sort,
                saveSearch = saveInDatabase,
                saveInBackend = saveInBackend
            )
        ) {
            is DataResult.Success -> {
                totalCount = result.data.totalCount
                items.addAll(result.data.items.map { item -> item.toJobCardItem() })
                val data = buildListItems(totalCount, items, false)
                JobListViewState.Content(
                    total = totalCount,
                    items = data
                )
            }
            is DataResult.Failure -> {
                JobListViewState.Error(result.toErrorType())
            }
        }
    }

    companion object {

        /**
         * With 20 jobs per page, the in-list save prompt first appears once at least 10 jobs are
         * loaded, placed after the fifth job.
         */
        private const val JOB_ITEMS_ON_PAGE = 20
        private const val SAVE_PROMPT_MIN_ITEMS = 10
        private const val ITEM_INDEX_AFTER_FIRST_ROW = 5

        /**
         * E.g. 12 of 30 loaded, not loading: 12 job rows with the prompt inserted at index 5, then
         * a load-more row for 12 of 30. With 12 of 12, the load-more row is left out, and the
         * prompt and end marker follow the jobs. With nothing loaded and a total of 0, the list is
         * just the no-results row plus the prompt.
         */
        fun buildListItems(
            totalCount: Int,
            items: ArrayList<JobCardItem>,
            isLoading: Boolean
        ): ArrayList<Any> {
            val data = arrayListOf<Any>()
            val savePromptItem = SaveSearchPromptItem(R.color.jobs_accent)
            if (items.isEmpty()) {
                data.add(NoResultsItem)
                data.add(savePromptItem)
            } else {
                data.addAll(items.map { JobItem(it) })
            }
            val loadedCount = items.size
            if (loadedCount >= SAVE_PROMPT_MIN_ITEMS) {
                // The 10-item minimum also keeps index 5 inside the list, since only job rows are
                // present at this point.
                data.add(ITEM_INDEX_AFTER_FIRST_ROW, savePromptItem)
            }
            // While a page is being fetched, a loading row takes the place of the load-more row.
            if (isLoading) {
                data.add(LoadingMoreItem)
            } else if (totalCount > loadedCount) {
                data.add(
                    LoadMoreItem(
                        currentCount = loadedCount,
                        totalCount = totalCount,
                        backgroundColor = R.color.jobs_accent
                    )
                )
            }
            // Runs when every result is shown. A total of 0 is outside the range, so an empty
            // search gets no end marker.
            if (totalCount in 1..loadedCount) {
                data.add(savePromptItem)
                data.add(EndOfResultsItem(R.string.search_results_end_all_shown))
            }
            return data
        }
    }
}
