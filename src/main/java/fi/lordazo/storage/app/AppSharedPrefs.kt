/*
 * Persists app-level counters, flags, a device id, a sync timestamp and a set of feed layout
 * sections in a private SharedPreferences file named ".app", as the implementation of
 * AppStorageManager. Each getter reads one key and returns a fixed default when it is absent. Each
 * setter opens an editor, writes one key and calls apply, so the new value is visible to later
 * reads at once while the disk write happens in the background. Feed sections cross between the
 * domain enum and the storage model through the two private map extensions at the bottom, and are
 * saved as the storage model's key strings. No method depends on another having been called first.
 */
package fi.lordazo.storage.app

import android.content.Context
import android.content.SharedPreferences
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.storage.app.AppStorageManager
import fi.lordazo.storage.app.model.FeedCachedLayoutSectionStorageModel

/**
 * Preference manager to store private app information.
 *
 * @param context application context
 */
class AppSharedPrefs(context: Context) : AppStorageManager {

    /**
     * The ".app" file name keeps these keys separate from the ".auth" file used by
     * AuthSharedPrefs.
     */
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(".app", Context.MODE_PRIVATE)

    /**
     * Reads 0 until first written; nothing here increments it, so callers read, add and write
     * back.
     */
    override var apartmentSearchCount: Int
        get() = sharedPrefs.getInt("key_apartment_search_count", 0)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putInt("key_apartment_search_count", value)
            editor.apply()
        }

    /**
     * Returns null when no id has been stored.
     */
    override fun getDeviceId(): String? = sharedPrefs.getString("key_push_id", null)

    /**
     * Under SharedPreferences rules, putting a null string removes the key, so a later getDeviceId
     * returns null again.
     */
    override fun setDeviceId(deviceId: String?) {
        val editor = sharedPrefs.edit()
        editor.putString("key_push_id", deviceId)
        editor.apply()
    }

    /**
     * Returns false until setNotificationsEnabled has stored a value.
     */
    override fun isNotificationsEnabled(): Boolean =
        sharedPrefs.getBoolean("key_push_id_synchronized", false)

    override fun setNotificationsEnabled(enabled: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean("key_push_id_synchronized", enabled)
        editor.apply()
    }

    override fun isOnboardingDone(): Boolean = sharedPrefs.getBoolean("key_onboarding_shown", false)

    override fun setOnboardingDone(value: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean("key_onboarding_shown", value)
        editor.apply()
    }

    override fun getJobSearchCount(): Int = sharedPrefs.getInt("key_jobs_search_count", 0)

    override fun setJobSearchCount(count: Int) {
        val editor = sharedPrefs.edit()
        editor.putInt("key_jobs_search_count", count)
        editor.apply()
    }

    override var apartmentDetailsCount: Int
        get() = sharedPrefs.getInt("key_apartment_details_count", 0)
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putInt("key_apartment_details_count", value)
            editor.apply()
        }

    /**
     * When the key is absent the getter returns the current time, so a never-synced install reads
     * as just synced and any elapsed time computed from it starts near zero.
     */
    override var lastSyncTime: Long
        get() = sharedPrefs.getLong(
            "key_last_time_of_refreshing_jobs_categories_in_ms",
            System.currentTimeMillis()
        )
        set(value) {
            val editor = sharedPrefs.edit()
            editor.putLong("key_last_time_of_refreshing_jobs_categories_in_ms", value)
            editor.apply()
        }

    override fun getJobDetailsCount(): Int = sharedPrefs.getInt("key_job_details_count", 0)

    override fun setJobDetailsCount(count: Int) {
        val editor = sharedPrefs.edit()
        editor.putInt("key_job_details_count", count)
        editor.apply()
    }

    override fun getNewApartmentsNotificationCount(): Int =
        sharedPrefs.getInt("key_shown_pushes_of_single_new_apartment_offers", 0)

    override fun setNewApartmentsNotificationCount(count: Int) {
        val editor = sharedPrefs.edit()
        editor.putInt("key_shown_pushes_of_single_new_apartment_offers", count)
        editor.apply()
    }

    /**
     * getStringSet returns the given empty set when the key is missing, and orEmpty covers a null
     * result. Each stored name is matched to the storage model whose key equals it and then mapped
     * to the domain value; toSet drops any duplicates.
     */
    override fun getRecentSearches(): Set<FeedCachedLayoutSection> =
        sharedPrefs.getStringSet("key_cached_feed_layout_sections", emptySet())
            ?.map { name ->
                // Stored names must match a known storage model, otherwise this fails
                FeedCachedLayoutSectionStorageModel.values().firstOrNull { it.key == name }!!
                    .map()
            }
            ?.toSet()
            .orEmpty()

    /**
     * Writes each section's storage key string, the same keys that getRecentSearches matches on
     * when reading back.
     */
    override fun setRecentSearches(searches: Set<FeedCachedLayoutSection>) {
        val editor = sharedPrefs.edit()
        editor.putStringSet(
            "key_cached_feed_layout_sections",
            searches.mapTo(HashSet()) {
                it.map().key
            }
        )
        editor.apply()
    }

    /**
     * Sets only key_login_wall_shown to true; no other key in this file is changed or removed.
     */
    override fun clearCache() {
        val editor = sharedPrefs.edit()
        editor.putBoolean("key_login_wall_shown", true)
        editor.apply()
    }
}

/**
 * The when has no else branch, so a new storage constant must get a branch here before the code
 * compiles.
 */
private fun FeedCachedLayoutSectionStorageModel.map(): FeedCachedLayoutSection = when (this) {
    FeedCachedLayoutSectionStorageModel.RecentlySeenApartments -> FeedCachedLayoutSection.RecentlySeenApartments
    FeedCachedLayoutSectionStorageModel.RecentlySeenJobs -> FeedCachedLayoutSection.RecentlySeenJobs
    FeedCachedLayoutSectionStorageModel.SavedOrPreviousSearches -> FeedCachedLayoutSection.SavedOrPreviousSearches
}

/**
 * Inverse of the mapping above; the two must stay one-to-one so a write followed by a read returns
 * the same section.
 */
private fun FeedCachedLayoutSection.map(): FeedCachedLayoutSectionStorageModel = when (this) {
    FeedCachedLayoutSection.RecentlySeenApartments -> FeedCachedLayoutSectionStorageModel.RecentlySeenApartments
    FeedCachedLayoutSection.RecentlySeenJobs -> FeedCachedLayoutSectionStorageModel.RecentlySeenJobs
    FeedCachedLayoutSection.SavedOrPreviousSearches -> FeedCachedLayoutSectionStorageModel.SavedOrPreviousSearches
}
