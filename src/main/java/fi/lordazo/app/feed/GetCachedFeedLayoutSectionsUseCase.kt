/*
 * Exposes an injected cached feed layout repository through its interface type.
 */
package fi.lordazo.app.feed

import fi.lordazo.domain.repository.feed.FeedCachedLayoutSectionsRepository
import fi.lordazo.repository.app.feed.FeedCachedLayoutSectionsRepositoryImpl
import javax.inject.Inject

public class GetCachedFeedLayoutSectionsUseCase @Inject constructor(feedLayoutRepository: FeedCachedLayoutSectionsRepositoryImpl) {
    /**
     * Injection requires the concrete Impl, but callers see only the
     * FeedCachedLayoutSectionsRepository interface.
     */
    public final val repository: FeedCachedLayoutSectionsRepository = feedLayoutRepository
}
