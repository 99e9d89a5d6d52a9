/*
 * Holds the most popular jobs block as one observable view state, which starts as Loading.
 * fetchMostPopularJobs sets it to Content or Error from the internal use case. getMoreJobs needs
 * Content first: it swaps the load-more item for a loading item, then publishes whatever the
 * internal use case returns.
 */
package fi.lordazo.app.feed.usecase.most.popular

import fi.lordazo.app.feed.adapter.jobs.FeedJobItem
import fi.lordazo.app.feed.adapter.jobs.load.more.FeedMostPopularJobsLoadMoreItem
import fi.lordazo.app.feed.adapter.jobs.loading.FeedMostPopularJobsLoadingItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.result.ViewResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class GetMostPopularJobsUseCase @Inject constructor(
    private val jobsUseCase: InternalMostPopularJobsUseCase
) {

    private val mutableState: MutableStateFlow<ViewResult<List<FeedJobItem>>> =
        MutableStateFlow(ViewResult.Loading)

    val state: StateFlow<ViewResult<List<FeedJobItem>>> = mutableState

    suspend fun fetchMostPopularJobs() {
        // On a retry after an error, observers see Loading before the new outcome; from Content
        // the state goes straight to the result.
        if (mutableState.value is ViewResult.Error)
            mutableState.value = ViewResult.Loading
        // Any throwable from the fetch becomes a Failure and then an Error with a mapped type, so
        // this method does not rethrow.
        mutableState.value = runCatching {
            DataResult.Success(data = jobsUseCase.getMostPopularJobsItem())
        }.getOrElse { error ->
            DataResult.Failure(error = error)
        }.let { result ->
            when (result) {
                is DataResult.Success -> ViewResult.Content(result.data)
                is DataResult.Failure -> ViewResult.Error(errorType = result.error.toErrorType())
            }
        }
    }

    /**
     * Requires Content holding a load-more item, or the cast throws, or index is -1 and removeAt
     * fails; the second read passes on the list with the loading item.
     */
    suspend fun getMoreJobs() {
        // Replace the "load more" item with a loading item while the next jobs are fetched
        (mutableState.value as ViewResult.Content<List<FeedJobItem>>).data.let { list ->
            list.indexOfFirst {
                it is FeedMostPopularJobsLoadMoreItem
            }.let { index ->
                list.toMutableList().let {
                    it.removeAt(index)
                    it.add(index, FeedMostPopularJobsLoadingItem)
                    it
                }
            }.let { newList ->
                mutableState.value = ViewResult.Content(newList)
            }
        }
        (mutableState.value as ViewResult.Content<List<FeedJobItem>>).data.let { list ->
            mutableState.value = jobsUseCase.getMoreJobs(list = list)
        }
    }
}
