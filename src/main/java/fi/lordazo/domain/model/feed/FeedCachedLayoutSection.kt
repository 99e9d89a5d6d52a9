package fi.lordazo.domain.model.feed

/**
 * Feed sections whose last shown state is cached, so the feed layout can be drawn before the data
 * arrives.
 */
enum class FeedCachedLayoutSection {
    RecentlySeenApartments,
    RecentlySeenJobs,
    SavedOrPreviousSearches
}
