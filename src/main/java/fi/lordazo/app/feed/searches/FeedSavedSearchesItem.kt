package fi.lordazo.app.feed.searches

import fi.lordazo.app.feed.adapter.FeedItem

/**
 * titleRes is a string resource id; items are the nested feed rows.
 */
data class FeedSavedSearchesItem(
    val titleRes: Int,
    val items: List<FeedItem>
) : FeedItem
