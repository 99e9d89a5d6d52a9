/*
 * Turns a flow of seen apartment id lists into a flow of view results that hold at most one
 * recently-seen card section. A non-empty id list is fetched as cards from the apartments
 * repository. An empty id list or an empty fetch gives an empty content result. Before each
 * emission, the RecentlySeenApartments layout section is cached or removed, so the cached feed
 * layout matches whether the latest result had a card.
 */
package fi.lordazo.app.feed.usecase.recently.seen

import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentCardsItem
import fi.lordazo.app.feed.usecase.cached.section.CacheFeedLayoutSectionUseCase
import fi.lordazo.app.feed.usecase.cached.section.RemoveCachedFeedLayoutSectionUseCase
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.model.feed.FeedCachedLayoutSection
import fi.lordazo.domain.result.ViewResult
import fi.lordazo.repositories.feed.FeedSeenApartmentsRepository
import fi.lordazo.repositories.seen.SeenItemsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

public class GetRecentlySeenApartmentsUseCase @Inject constructor(
    public val apartmentsRepository: FeedSeenApartmentsRepository,
    public val seenItemsRepository: SeenItemsRepository,
    private val cacheFeedLayoutSectionUseCase: CacheFeedLayoutSectionUseCase,
    private val removeCachedFeedLayoutSectionUseCase: RemoveCachedFeedLayoutSectionUseCase
) {

    /**
     * Each upstream id list leads to exactly one emission. Because transform runs the suspending
     * fetch inline, the next list is handled only after this one has been emitted.
     */
    public fun getRecentlySeenApartmentsStateFlow(
        seenApartmentIds: Flow<List<Long>>,
        getDynamicToastCard: Boolean
    ): Flow<ViewResult<List<FeedApartmentCardsItem>>> = seenApartmentIds.transform { ids ->
        if (ids.isNotEmpty()) {
            emitApartmentCards(ids, getDynamicToastCard)
        } else {
            emitSeenApartmentsContent(emptyList())
        }
    }

    // With getDynamicToastCard the second apartment gets its own slot, otherwise only the first one does.
    private suspend fun FlowCollector<ViewResult<List<FeedApartmentCardsItem>>>.emitApartmentCards(
        idList: List<Long>,
        getDynamicToastCard: Boolean
    ) {
        // At most 10 are requested. The list is empty when the fetch failed or none of the seen
        // listings is there any more: then there is no card, as with no seen ids.
        val apartmentList = apartmentsRepository.getApartmentsCards(idList, 10).items
        if (apartmentList.isEmpty()) return emitSeenApartmentsContent(emptyList())
        // With 5 cards and getDynamicToastCard set, the result is the first card, then the second,
        // then the remaining 3. Without the flag it is the first card, null, then 4. With one card
        // and the flag, getOrNull(1) gives null and drop(2) gives an empty list.
        emitSeenApartmentsContent(
            listOf(
                FeedApartmentCardsItem(
                    0,
                    apartmentList.first(),
                    if (getDynamicToastCard) apartmentList.getOrNull(1) else null,
                    apartmentList.drop(if (getDynamicToastCard) 2 else 1),
                    FeedCardType.FeedApartmentCardType.RecentlySeenApartment
                )
            )
        )
    }

    private suspend fun FlowCollector<ViewResult<List<FeedApartmentCardsItem>>>.emitSeenApartmentsContent(
        items: List<FeedApartmentCardsItem>
    ) {
        // The cache is updated before the emit, so a collector receiving the content sees the
        // section state already changed.
        if (items.isNotEmpty()) {
            cacheFeedLayoutSectionUseCase.cacheFeedLayoutSection(FeedCachedLayoutSection.RecentlySeenApartments)
        } else {
            removeCachedFeedLayoutSectionUseCase.removeCachedFeedLayoutSection(FeedCachedLayoutSection.RecentlySeenApartments)
        }
        // The result is always Content, even when the list is empty; this path never produces an
        // error or loading result.
        emit(ViewResult.Content(items))
    }

    private companion object
}
