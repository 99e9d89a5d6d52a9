package fi.lordazo.app.feed.adapter

/**
 * Base item type for Feed content
 */
interface FeedItem
