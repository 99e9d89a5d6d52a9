package fi.lordazo.domain.repository.jobs.seen

/**
 * Seen jobs repository
 */
interface SeenJobsRepository {

    /**
     * Gets seen job ids
     */
    suspend fun getSeenJobIds(): Any

    /**
     * Clears all seen jobs
     */
    suspend fun clearSeenJobs(): Any

    /**
     * Marks a job as seen
     * @param id - Job id to mark as seen
     */
    suspend fun markJobAsSeen(id: Long): Any

    /**
     * Synchronizes seen jobs
     */
    suspend fun syncSeenJobs(): Any?

}
