package fi.lordazo.app.feed.adapter.recently.seen

import fi.lordazo.app.feed.adapter.FeedItem

/**
 * An object representing the jobs loading view in the feed.
 */
object FeedLoadingJobsItem : FeedItem
