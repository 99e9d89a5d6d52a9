/*
 * Loads the most popular jobs feed block from the repository and turns it into adapter items,
 * first for page 1 and then one page at a time. getMostPopularJobsItem resets the shared page
 * counter to 1, and getMoreJobs asks for the page after it on the injected dispatcher, so the
 * first load must come before any paging. Both paths pass fetched cards through buildJobItems,
 * which makes sure a load-more item ends the result. getMoreJobs then merges the result into the
 * caller's list, or on failure swaps the loading item for a load-more item.
 */
package fi.lordazo.app.feed.usecase.most.popular

import fi.lordazo.app.feed.adapter.jobs.FeedJobCardItem
import fi.lordazo.app.feed.adapter.jobs.FeedJobItem
import fi.lordazo.app.feed.adapter.jobs.load.more.FeedMostPopularJobsLoadMoreItem
import fi.lordazo.app.feed.adapter.jobs.loading.FeedMostPopularJobsLoadingItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.model.feed.FeedBlockRequestOptions
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.repository.feed.FeedRepository
import fi.lordazo.domain.result.ViewResult
import fi.lordazo.repository.app.feed.FeedRepositoryImpl
import fi.lordazo.ui.mapper.toJobCardItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InternalMostPopularJobsUseCase @Inject constructor(
    repository: FeedRepositoryImpl,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Keeps the injected implementation under the FeedRepository interface type, so every fetch in
     * this class goes through the interface.
     */
    private val repository: FeedRepository = repository

    companion object {

        /**
         * Turns each fetched card into a most-popular job item, keeping the fetch order; for
         * example, 3 cards give 3 items plus the load-more item.
         */
        private fun buildJobItems(jobs: List<JobCard>): ArrayList<FeedJobItem> {
            val itemList = arrayListOf<FeedJobItem>()
            jobs.forEach { job ->
                itemList.add(
                    FeedJobCardItem(
                        job.toJobCardItem(), FeedCardType.FeedJobCardType.MostPopularJob
                    )
                )
            }
            // A "load more" item always ends the list
            return if (itemList.isNotEmpty()) {
                if (itemList.any { it is FeedMostPopularJobsLoadMoreItem }) {
                    itemList
                } else {
                    itemList.add(FeedMostPopularJobsLoadMoreItem)
                    itemList
                }
            } else {
                // An empty fetch still returns a list holding just the load-more item, so the view
                // keeps a way to ask for the next page.
                arrayListOf(FeedMostPopularJobsLoadMoreItem)
            }
        }
    }

    /**
     * The last page fetched successfully, shared by both public methods.
     */
    private var page = 1

    suspend fun getMostPopularJobsItem(): List<FeedJobItem> {
        page = 1
        val options = FeedBlockRequestOptions(page = page)
        val result = repository.fetchFeedBlock(options)
        return buildJobItems(result)
    }

    suspend fun getMoreJobs(list: List<FeedJobItem>): ViewResult<List<FeedJobItem>> {
        val result: DataResult<List<FeedJobItem>> = try {
            DataResult.Success(
                withContext(dispatcher) {
                    // The page counter advances only after a successful fetch, so a failed
                    // fetch leaves the next request on the same page.
                    val options = FeedBlockRequestOptions(page = page + 1)
                    val items = buildJobItems(repository.fetchFeedBlock(options))
                    page++
                    items
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a Failure.
            throw e
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
        return when (result) {
            is DataResult.Success -> {
                val items = result.data
                val listFromLastJobCard = list.findLast { jobItem -> jobItem is FeedJobCardItem }
                // If the list has no job card, findLast gives null, no element equals null, and
                // the index is -1, so new items go in at position 0.
                val lastJobIndex = list.indexOfLast { it -> it == listFromLastJobCard }
                val mutableList = list.toMutableList()
                mutableList.remove(FeedMostPopularJobsLoadingItem)
                // For example, [Card1, Card2, Loading] with fetched [Card3, LoadMore] becomes
                // [Card1, Card2, Card3, LoadMore].
                mutableList.addAll(lastJobIndex + 1, items)
                ViewResult.Content(data = mutableList)
            }
            is DataResult.Failure -> {
                val mutableList = list.toMutableList()
                // Only the first loading item is removed, and the load-more item is appended at
                // the end so the user can retry the same page.
                val feedLoading: FeedJobItem? = mutableList.firstOrNull { it is FeedMostPopularJobsLoadingItem }
                if (feedLoading != null) {
                    mutableList.remove(feedLoading)
                }
                mutableList.add(FeedMostPopularJobsLoadMoreItem)
                ViewResult.Content(data = mutableList)
            }
        }
    }
}
