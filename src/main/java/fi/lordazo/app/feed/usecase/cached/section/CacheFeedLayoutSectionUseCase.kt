/*
 * Adds one cached feed layout section through the repository, running the call on the injected
 * dispatcher instead of the caller's context.
 */
package fi.lordazo.app.feed.usecase.cached.section

import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.repository.feed.FeedCachedLayoutSectionsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CacheFeedLayoutSectionUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val feedLayoutRepository: FeedCachedLayoutSectionsRepository,
) {

    suspend fun cacheFeedLayoutSection(section: FeedCachedLayoutSection) {
        // Suspends until addCachedSection returns; anything it throws reaches the caller
        // unchanged.
        withContext(dispatcher) {
            feedLayoutRepository.addCachedSection(section)
        }
    }
}
