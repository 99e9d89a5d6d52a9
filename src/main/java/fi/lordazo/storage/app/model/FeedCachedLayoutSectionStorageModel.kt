package fi.lordazo.storage.app.model

/**
 * The key is what the preferences store, so changing one makes that stored section unreadable.
 */
enum class FeedCachedLayoutSectionStorageModel(val key: String) {
    RecentlySeenApartments("recently_seen_apartments"),
    RecentlySeenJobs("recently_seen_jobs"),
    SavedOrPreviousSearches("saved_or_previous_searches")
}
