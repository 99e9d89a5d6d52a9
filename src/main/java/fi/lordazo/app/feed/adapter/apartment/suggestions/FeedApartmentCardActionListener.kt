/*
 * Callbacks for favorite toggles and taps on feed apartment cards, each tagged with the card type
 * of the row that raised it.
 */
package fi.lordazo.app.feed.adapter.apartment.suggestions

import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType

interface FeedApartmentCardActionListener {
    fun onFavoriteClick(id: Long, cardType: FeedCardType.FeedApartmentCardType)
    fun onApartmentClick(item: ApartmentCardItem, cardType: FeedCardType.FeedApartmentCardType)
}
