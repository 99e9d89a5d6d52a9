package fi.lordazo.domain.repository.feed

import fi.lordazo.domain.model.feed.FeedBlockRequestOptions

/**
 * Feed blocks are fetched or refreshed per layout options; only refreshFeedBlock may return null.
 */
interface FeedRepository {

    /**
     * Fetches a feed block by a specific layout
     * @param options - [FeedBlockRequestOptions] request options
     */
    suspend fun fetchFeedBlock(options: FeedBlockRequestOptions): Any

    /**
     * Refreshes a feed block by a specific layout
     * @param options - [FeedBlockRequestOptions] request options
     */
    suspend fun refreshFeedBlock(options: FeedBlockRequestOptions): Any?

}
