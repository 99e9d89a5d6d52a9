/*
 * Builds the most popular apartments feed block, one repository page of cards at a time.
 * getMostPopularApartmentsItem loads page 1 and splits it into highlighted cards and a list;
 * getMoreApartments appends the following page to a copy of that item. A trailing loading item is
 * added only when a page came back full.
 */
package fi.lordazo.app.feed.usecase.most.popular

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.base.apartment.adapter.card.loading.ApartmentCardLoadingItem
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.model.feed.FeedBlockRequestOptions
import fi.lordazo.domain.repository.feed.FeedRepository
import fi.lordazo.repository.app.feed.FeedRepositoryImpl
import fi.lordazo.app.feed.adapter.apartment.suggestions.adapter.FeedApartmentCardItem
import javax.inject.Inject

class InternalMostPopularApartmentsUseCase @Inject constructor(
    repository: FeedRepositoryImpl
) {

    private val repository: FeedRepository = repository

    private suspend fun getApartments(page: Int): List<ApartmentCardItem> {
        val request: FeedBlockRequestOptions = FeedBlockRequestOptions(page = page)
        return repository.refreshFeedBlock(options = request).map { card ->
            card.toApartmentCardItem()
        }
    }

    suspend fun getMoreApartments(item: FeedApartmentCardsItem): FeedApartmentCardsItem {
        // The item holds the last page loaded, so an item on page 1 fetches page 2 and its copy
        // records 2.
        val nextPage: Int = item.page + 1
        var apartments: List<FeedApartmentCardItem> = getApartments(page = nextPage)
        // The loading item that asked for this page is dropped before merging.
        val currentApartments = item.otherApartments.filterNot { it == ApartmentCardLoadingItem }
        // A full page may have more after it, so end with a loading item
        if (apartments.size == PAGE_SIZE)
            apartments = apartments.toMutableList().apply {
                add(ApartmentCardLoadingItem)
            }
        return item.copy(
            page = nextPage,
            otherApartments = currentApartments + apartments
        )
    }

    suspend fun getMostPopularApartmentsItem(
        isFirst: Boolean
    ): FeedApartmentCardsItem {
        val cards = getApartments(page = 1)
        var apartments: List<FeedApartmentCardItem> = cards
        // With isFirst the top two cards are highlighted, otherwise only the top one; showTop
        // cards are then dropped from the list so none appear twice.
        val showTop = if (isFirst) 2 else 1
        val bestApartment = cards.firstOrNull()
        val secondBestApartment = if (isFirst)
            cards.getOrNull(1)
        else null
        // A full page may have more after it, so end with a loading item
        if (apartments.size == PAGE_SIZE)
            apartments = apartments.toMutableList().apply {
                add(element = ApartmentCardLoadingItem)
            }
        // Example: six cards with isFirst gain a loading item, and dropping 2 leaves cards 3 to 6
        // plus loading; one card leaves secondApartment null and an empty list.
        return FeedApartmentCardsItem(
            page = 1,
            firstApartment = bestApartment,
            secondApartment = secondBestApartment,
            otherApartments = apartments.drop(n = showTop),
            cardType = FeedCardType.FeedApartmentCardType.MostPopularApartment
        )
    }

    companion object {
        /**
         * A page with fewer than 6 cards gets no loading item at its end.
         */
        private const val PAGE_SIZE = 6
    }
}
