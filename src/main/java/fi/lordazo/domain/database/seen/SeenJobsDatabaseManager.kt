/*
 * Tracks seen jobs by id, marking one at a time and removing by set; reads don't suspend.
 */
package fi.lordazo.domain.database.seen

import fi.lordazo.domain.model.job.SeenJob

interface SeenJobsDatabaseManager {

    fun getSeenJobs(): List<SeenJob>

    suspend fun markJobSeen(jobId: Long)

    suspend fun clearSeenJobs()

    suspend fun removeSeenJobs(jobIds: Set<Long>)
}
