package fi.lordazo.app.feed.adapter.jobs.loading

import fi.lordazo.app.feed.adapter.jobs.FeedJobItem

/**
 * An object representing the jobs loading item in the feed.
 */
object FeedMostPopularJobsLoadingItem : FeedJobItem
