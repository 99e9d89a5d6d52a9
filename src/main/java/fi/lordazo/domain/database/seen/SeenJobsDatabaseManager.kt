package fi.lordazo.domain.database.seen

interface SeenJobsDatabaseManager {

    fun getSeenJobs(): ArrayList<Long>

    suspend fun markJobSeen(contentId: Long)

    suspend fun clearSeenJobs()

    /**
     * Takes specific job ids, unlike clearSeenJobs, which takes none.
     */
    suspend fun removeSeenJobs(jobIds: Set<Long>)
}
