package fi.lordazo.domain.storage.`in`.app.updates

/**
 * Only the update priority is writable here. The other values are read or cleared.
 */
interface InAppUpdatesStorageManager {
    fun getLastUpdateCheck(): Long
    fun getUpdateStatus(): Int
    fun getUpdateCount(): Int
    fun setUpdatePriority(priority: Int)
    fun clearUpdateState()
}
