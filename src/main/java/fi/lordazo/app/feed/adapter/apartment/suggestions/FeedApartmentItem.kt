/*
 * Marker type for apartment-related entries in the feed list.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions

import fi.lordazo.app.feed.adapter.FeedItem

interface FeedApartmentItem : FeedItem
