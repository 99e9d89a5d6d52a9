/*
 * Loads one page of feed jobs or apartments from ApiService and maps the API models to domain
 * cards. Both requests run through fetchWithLoggingOnError, so any failure is logged and the
 * caller gets an empty list instead of an exception.
 */
package fi.lordazo.repository.app.feed

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.feed.FeedBlockRequestOptions
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.repository.feed.FeedRepository
import fi.lordazo.repository.api.model.apartment.results.toApartmentCard
import fi.lordazo.repository.api.model.job.toJobCard
import fi.lordazo.repository.api.service.ApiService
import javax.inject.Inject
import timber.log.Timber

class FeedRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : FeedRepository {

    // The leading arguments are the feed block type constants of FeedBlockTypeApiModel
    override suspend fun fetchFeedBlock(options: FeedBlockRequestOptions): List<JobCard> = fetchWithLoggingOnError {
        apiService.getFeedBlockJobs(
            3,
            1,
            options.page,
            options.pageSize
        ).map { it.toJobCard() }
    }

    override suspend fun refreshFeedBlock(options: FeedBlockRequestOptions): List<ApartmentCard> = fetchWithLoggingOnError {
        // mapNotNull drops entries whose toApartmentCard returns null. As a result, this can
        // return fewer cards than the API sent.
        apiService.getFeedBlockApartments(
            2,
            1,
            options.page,
            options.pageSize
        ).mapNotNull { it.toApartmentCard() }
    }

    /**
     * runCatching catches anything thrown by block and returns an empty list after logging.
     * Because of this, callers cannot tell a failed request from an empty page.
     */
    suspend fun <T> fetchWithLoggingOnError(
        block: suspend () -> List<T>
    ): List<T> {
        return runCatching {
            block()
        }.getOrElse { t ->
            Timber.tag(TAG).e(t, "Failed fetching feed data")
            emptyList()
        }
    }

    companion object {
        private const val TAG = "###FeedRepository"
    }
}
