/*
 * Single stateless feed entry for the intro row; it carries no data.
 */
package fi.lordazo.app.feed.adapter.intro

import fi.lordazo.app.feed.adapter.FeedItem

internal object FeedIntroItem : FeedItem
