/*
 * Receives taps on saved-search cards, with one callback for each search kind the adapter
 * dispatches.
 */
package fi.lordazo.app.feed.adapter.saved.searches

import fi.lordazo.app.feed.searches.FeedApartmentSearchItem
import fi.lordazo.legacy.item.FeedJobSearchItem

interface FeedSavedSearchesListener {
    fun onApartmentSearchClicked(item: FeedApartmentSearchItem)
    fun onJobSearchClicked(item: FeedJobSearchItem)
}
