/*
 * Feed entry holding an optional image, title, description and link URL; every field defaults to
 * null.
 */
package fi.lordazo.app.feed.adapter.content

import fi.lordazo.app.feed.adapter.FeedItem

internal data class FeedContentItem(
    val imageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
) : FeedItem
