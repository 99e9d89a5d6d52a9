/*
 * Keeps a set of cached feed layout sections through AppStorageManager's recent-searches
 * accessors. Every change reads the whole stored set and writes a new whole set back. Callers can
 * read, add, remove or clear sections in any order.
 */
package fi.lordazo.repository.app.feed

import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.repository.feed.FeedCachedLayoutSectionsRepository
import fi.lordazo.domain.storage.app.AppStorageManager
import javax.inject.Inject

class FeedCachedLayoutSectionsRepositoryImpl @Inject constructor(
    private val storageManager: AppStorageManager,
) : FeedCachedLayoutSectionsRepository {

    override fun getCachedSections(): Set<FeedCachedLayoutSection> {
        return storageManager.getRecentSearches()
    }

    override fun clearCachedSections() {
        storageManager.setRecentSearches(emptySet())
    }

    override fun addCachedSection(cachedSection: FeedCachedLayoutSection) {
        val recentSearches = storageManager.getRecentSearches()
        // A section already present is skipped, so the stored set is not rewritten. A new section
        // is added to a fresh read of the stored set.
        if (!recentSearches.contains(cachedSection)) {
            storageManager.setRecentSearches(
                storageManager.getRecentSearches() + cachedSection
            )
        }
    }

    override fun removeCachedSection(cachedSection: FeedCachedLayoutSection) {
        val recentSearches = storageManager.getRecentSearches()
        if (recentSearches.contains(cachedSection)) {
            // toMutableSet builds a new set, so the removal changes only this copy. The copy then
            // replaces the stored set.
            val set =
                storageManager.getRecentSearches().toMutableSet().apply {
                    remove(cachedSection)
                }
            storageManager.setRecentSearches(set)
        }
    }
}
