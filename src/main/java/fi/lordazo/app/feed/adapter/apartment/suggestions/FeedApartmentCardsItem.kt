package fi.lordazo.app.feed.adapter.apartment.suggestions

import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType

/**
 * The first two apartments go in fixed views, and null hides that view. otherApartments fill the
 * horizontal list, which may end with a loading item.
 */
data class FeedApartmentCardsItem(val page: Int,
                                  val firstApartment: ApartmentCardItem?,
                                  val secondApartment: ApartmentCardItem?,
                                  val otherApartments: List<FeedApartmentCardItem>,
                                  val cardType: FeedCardType.FeedApartmentCardType) : FeedApartmentItem
