package fi.lordazo.domain.repository.feed

import fi.lordazo.domain.model.feed.FeedCachedLayoutSection

/**
 * Repository for cached layout sections
 */
interface FeedCachedLayoutSectionsRepository {

    /**
     * Returns cached layout sections
     * @return Returns set of cached layout sections
     */
    fun getCachedSections(): Set<FeedCachedLayoutSection>

    /**
     * Clears cached layout sections
     */
    fun clearCachedSections()

    /**
     * Adds a cached layout section
     * @param section - [FeedCachedLayoutSection] to add
     */
    fun addCachedSection(section: FeedCachedLayoutSection)

    /**
     * Removes a cached layout section
     * @param section - [FeedCachedLayoutSection] to remove
     */
    fun removeCachedSection(section: FeedCachedLayoutSection)

}
