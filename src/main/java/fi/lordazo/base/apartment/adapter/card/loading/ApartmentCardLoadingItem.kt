/*
 * Provides a singleton FeedApartmentCardItem that serves as the loading placeholder entry.
 */
package fi.lordazo.base.apartment.adapter.card.loading

import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedApartmentCardItem

object ApartmentCardLoadingItem : FeedApartmentCardItem
