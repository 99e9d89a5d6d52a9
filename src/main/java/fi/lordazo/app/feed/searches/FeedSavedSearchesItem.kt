/*
 * Feed row that groups saved search items under a title given as a resource id.
 */
package fi.lordazo.app.feed.searches

import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.app.feed.model.FeedSearchItem

data class FeedSavedSearchesItem(
    val titleRes: Int,
    val items: List<FeedSearchItem>
) : FeedItem
