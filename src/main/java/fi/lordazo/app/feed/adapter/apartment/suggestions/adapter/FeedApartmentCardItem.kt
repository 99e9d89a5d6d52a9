/*
 * Marker interface with no members, used as a common type for apartment card items.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions.adapter

interface FeedApartmentCardItem
