package fi.lordazo.app.feed.adapter.recently.seen

import fi.lordazo.app.feed.adapter.FeedItem

/**
 * An object representing the apartments loading view in the feed.
 */
object FeedLoadingApartmentsItem : FeedItem
