package fi.lordazo.domain.repository.jobs.seen

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult

/**
 * Seen jobs: from the server when logged in, else from the local store.
 */
interface SeenJobsRepository {

    /**
     * Clears the local store
     */
    suspend fun deleteAllJobIds()

    /**
     * Gets the ids of the latest seen jobs
     */
    suspend fun getSeenJobs(): DataResult<List<Long>>

    suspend fun markJobAsSeen(jobId: Long): CompletableDataResult

    /**
     * Keeps only the stored jobs that are still active, and gets their ids
     */
    suspend fun syncSeenJobs(): DataResult<List<Long>>

}
