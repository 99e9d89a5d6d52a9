package fi.lordazo.domain.storage.app

import fi.lordazo.domain.model.feed.FeedCachedLayoutSection

/**
 * Persistent app-level settings. The counters feed the login prompt: apartmentSearchCount counts apartment
 * searches, apartmentDetailsCount apartment details, jobSearchCount job searches and jobDetailsCount job
 * details. The getters return a default before anything is set.
 */
interface AppStorageManager {
    var apartmentSearchCount: Int
    var apartmentDetailsCount: Int
    fun getJobSearchCount(): Int
    fun setJobSearchCount(count: Int)
    fun getJobDetailsCount(): Int
    fun setJobDetailsCount(count: Int)

    /**
     * Whether onboarding has been shown.
     */
    fun isOnboardingDone(): Boolean
    fun setOnboardingDone(value: Boolean)

    /**
     * Last refresh of the job categories, in epoch milliseconds.
     */
    var lastSyncTime: Long

    /**
     * Whether the push id has been sent to the backend.
     */
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * The feed sections whose layout is cached.
     */
    fun getRecentSearches(): Set<FeedCachedLayoutSection>
    fun setRecentSearches(searches: Set<FeedCachedLayoutSection>)

    /**
     * Count of shown pushes of a single new apartment offer.
     */
    fun getNewApartmentsNotificationCount(): Int
    fun setNewApartmentsNotificationCount(count: Int)

    /**
     * The push id (FCM token); null until one is stored.
     */
    fun getDeviceId(): String?
    fun setDeviceId(deviceId: String?)

    /**
     * Marks the login wall as shown.
     */
    fun clearCache()
}
