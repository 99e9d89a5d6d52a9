package fi.lordazo.domain.storage.`in`.app.updates

/**
 * Bookkeeping of the flexible update prompt: how often it was shown, when, and in which launch.
 * Only updatePriority writes; clearUpdateState resets the count.
 */
interface InAppUpdatesStorageManager {
    val lastUpdateCheck: Long
    val updateStatus: Int
    val updateCount: Int
    fun updatePriority(launchNumber: Int)
    fun clearUpdateState()
}
