package fi.lordazo.domain.storage.app

/**
 * Persistent app-level settings as getter/setter pairs. The getters return non-null values, so
 * implementations must supply defaults before anything is set.
 */
interface AppStorageManager {
    fun getSessionCount(): Int
    fun setSessionCount(count: Int)
    fun getPreviousSessionCount(): Int
    fun setPreviousSessionCount(sessionCount: Int)
    fun isOnboardingDone(): Boolean
    fun setOnboardingDone(isDone: Boolean)
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    fun getRecentSearches(): Set<String>
    fun setRecentSearches(searches: Set<String>)
    fun getDisplayMode(): Int
    fun setDisplayMode(mode: Int)
    fun getLastVersion(): Int
    fun setLastVersion(version: Int)
    fun getDeviceId(): String
    fun setDeviceId(id: String)
    fun clearCache()
    fun getRetryCount(): Int
    fun setRetryCount(count: Int)
}
