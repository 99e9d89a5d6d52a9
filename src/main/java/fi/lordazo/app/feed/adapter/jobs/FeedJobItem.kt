/*
 * Common type for job-related feed entries, extending FeedItem without adding members.
 */
package fi.lordazo.app.feed.adapter.jobs

import fi.lordazo.app.feed.adapter.FeedItem

interface FeedJobItem : FeedItem
