package fi.lordazo.app.feed.adapter.jobs.load.more

import fi.lordazo.app.feed.adapter.jobs.FeedJobItem

/**
 * An object representing the load more item of the most popular jobs in the feed.
 */
data object FeedMostPopularJobsLoadMoreItem : FeedJobItem
