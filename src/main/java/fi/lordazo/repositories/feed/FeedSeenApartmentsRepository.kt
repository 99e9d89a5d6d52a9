/*
 * Turns the seen-apartment id stream into feed cards. seenItemIds exposes the stored ids, and
 * getApartmentsCards takes such a list, loads only its first page of at most offset ids, keeps
 * their order and reports whether more ids remain. Any exception gives a default result.
 */
package fi.lordazo.repositories.feed

import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.base.algorithms.sortWithGivenOrder
import fi.lordazo.base.cache.SeenItemsState
import fi.lordazo.base.paging.IdsPagingResolver
import fi.lordazo.repositories.feed.model.SeenItemsDataResult
import fi.lordazo.repository.app.apartments.ApartmentListRepositoryImpl
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FeedSeenApartmentsRepository @Inject constructor(
    private val apartmentListRepository: ApartmentListRepositoryImpl,
    private val pagingResolver: IdsPagingResolver,
    seenItemsState: SeenItemsState,
) {
    val seenItemIds = seenItemsState.seenItemsFlow
        .map { idsList ->
            if (idsList.isEmpty()) {
                // no seen items
                emptyList()
            } else {
                idsList
            }
        }

    /**
     * Fetched apartments are reordered to follow ids, matched on their id, before mapping to
     * cards.
     */
    private suspend fun getApartmentItems(
        ids: List<Long>,
    ) = apartmentListRepository.getApartmentsByIds(
        ids = ids,
    ).sortWithGivenOrder(ids) { it.id }
        .map { it.toApartmentCardItem() }

    suspend fun getApartmentsCards(
        seenIds: List<Long>,
        offset: Int,
    ): SeenItemsDataResult<ApartmentCardItem> {
        return try {
            val page = 0
            // first page of the seen ids, holding at most `offset` ids
            val ids = if (seenIds.size > 0) {
                // With five seen ids, offset 3 takes the first three and offset 10 takes all five;
                // offset 0 takes none.
                seenIds.subList(0, minOf(offset, seenIds.size))
            } else {
                emptyList()
            }

            val cards = getApartmentItems(
                ids = ids,
            )

            // page stays 0, so hasNextPage is just offset < seenIds.size: 3 < 5 is true, 10 < 5 is
            // false.
            SeenItemsDataResult(
                items = cards,
                hasNextPage = (page + 1) * offset < seenIds.size,
            )
        } catch (_: Exception) {
            SeenItemsDataResult()
        }
    }

    companion object
}
