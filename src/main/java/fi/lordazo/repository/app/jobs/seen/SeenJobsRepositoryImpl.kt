/*
 * Tracks which jobs the user has seen. Each seen job is stored locally through the database
 * manager and, when the user is logged in, also reported to the API. Reads come from the API when
 * logged in and from local storage otherwise. Sync asks the API which stored ids are still active
 * and deletes the rest locally. Every call except deleteAllJobIds runs on the injected dispatcher.
 */
package fi.lordazo.repository.app.jobs.seen

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.database.seen.SeenJobsDatabaseManager
import fi.lordazo.domain.handleCompletableAction
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.jobs.seen.SeenJobsRepository
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SeenJobsRepositoryImpl(
    private val apiService: ApiService,
    private val seenJobsDatabaseManager: SeenJobsDatabaseManager,
    private val loginStateProvider: LoginStateProvider,
    private val dispatcher: CoroutineDispatcher
) : SeenJobsRepository {

    override suspend fun deleteAllJobIds() {
        // Failures are caught and not passed on to the caller
        try {
            seenJobsDatabaseManager.clearSeenJobs()
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    override suspend fun getSeenJobs(): DataResult<List<Long>> = withContext(dispatcher) {
        try {
            val jobIds = if (loginStateProvider.isLoggedIn()) {
                apiService.getSeenJobs().jobIds
            } else {
                // Local entries are sorted newest first so that the cap keeps the most recently
                // seen ones. API ids keep the order the API returns.
                seenJobsDatabaseManager.getSeenJobs().sortedByDescending { it.timestampInMs }
                    .map { it.jobId }
            }.take(MAX_SEEN_JOBS)
            DataResult.Success(jobIds)
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    override suspend fun markJobAsSeen(jobId: Long): CompletableDataResult = withContext(dispatcher) {
        handleCompletableAction {
            // The local write runs first, so if it throws, the API call is never made.
            seenJobsDatabaseManager.markJobSeen(jobId)

            if (loginStateProvider.isLoggedIn()) {
                apiService.markJobViewed(jobId)
            }
        }
    }

    override suspend fun syncSeenJobs(): DataResult<List<Long>> = withContext(dispatcher) {
        try {
            val savedJobIds =
                seenJobsDatabaseManager.getSeenJobs().map { it.jobId }

            // An empty store skips the API request entirely.
            val activeJobIds = if (savedJobIds.isEmpty()) {
                savedJobIds
            } else {
                val apiVerifiedIds = apiService.getActiveJobIds(savedJobIds.joinToString(","))
                val apiVerifiedIdSet = apiVerifiedIds.toSet()
                // With saved ids [1,2,3] and the API returning [1,3], the removed ids are [2] and
                // the result is [1,3], kept in the saved order.
                val removedJobIds = savedJobIds - apiVerifiedIdSet
                seenJobsDatabaseManager.removeSeenJobs(removedJobIds.toSet())
                savedJobIds - removedJobIds.toSet()
            }
            DataResult.Success(activeJobIds)
        } catch (e: Throwable) {
            DataResult.Failure(e)
        }
    }

    companion object {
        private const val MAX_SEEN_JOBS = 10
    }
}
