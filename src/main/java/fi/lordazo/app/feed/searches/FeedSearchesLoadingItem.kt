/*
 * Single shared feed row, holding no data, shown while saved searches load.
 */
package fi.lordazo.app.feed.searches

import fi.lordazo.app.feed.adapter.FeedItem

object FeedSearchesLoadingItem : FeedItem {
}
