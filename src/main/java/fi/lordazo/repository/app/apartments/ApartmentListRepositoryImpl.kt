/*
 * Builds apartment search requests as multimaps, sends them to the API service's card endpoint and
 * turns the response into domain cards. searchApartments chooses a map builder by search type in
 * createSearchMultiMap, then has the creator add fields before the request goes out.
 * getApartmentsByIds uses the same endpoint with a map that holds only ids.
 */
package fi.lordazo.repository.app.apartments

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import fi.lordazo.domain.main.apartments.list.ApartmentSearchQueryData
import fi.lordazo.domain.main.apartments.list.ApartmentSearchTypeData
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.repository.apartments.ApartmentListRepository
import fi.lordazo.repository.api._legacy.LordazoMultiMap
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.model.search.card.toApartmentCard
import fi.lordazo.repository.api.service.ApiService

class ApartmentListRepositoryImpl(
    private val apiService: ApiService,
    private val apiModelCreator: ApartmentSearchParamsApiModelCreator
) : ApartmentListRepository {

    /**
     * An exception from map building, the request or card mapping is caught by runCatching and
     * returned as DataResult.Failure instead of being thrown.
     */
    override suspend fun searchApartments(data: ApartmentSearchQueryData): DataResult<ApartmentListDataResult> =
        runCatching {
            val sendMap = createSearchMultiMap(data)
            apiModelCreator.addFields(sendMap) // fields are added after the search params are created
            val apiModel = apiService.getApartmentCards(sendMap)

            // Cards that toApartmentCard maps to null are dropped, so apartments can be shorter
            // than the page while totalCount is still the server's total. The cards response
            // carries no recommendations.
            val cards = apiModel.cards.mapNotNull { it.toApartmentCard() }
            DataResult.Success(
                ApartmentListDataResult(
                    apartments = cards,
                    recommendations = null,
                    totalCount = apiModel.found
                )
            )
        }.getOrElse { DataResult.Failure(it) }

    /**
     * Unlike searchApartments, exceptions here are not caught and reach the caller. Cards that map
     * to null are dropped, so the list can be shorter than ids.
     */
    override suspend fun getApartmentsByIds(ids: List<Long>): List<ApartmentCard> {
        val data = apiService.getApartmentCards(
            data = apiModelCreator.createApartmentIdsParams(ids)
        )
        return data.cards.mapNotNull { it.toApartmentCard() }
    }

    /**
     * A Normal search adds paging, filter, sort and, for favorites, card ids to its search params.
     * A Notification search ignores all of these and asks only for the listed item ids.
     */
    private fun createSearchMultiMap(searchParams: ApartmentSearchQueryData): LordazoMultiMap =
        when (val searchType = searchParams.searchTypeData) {
            is ApartmentSearchTypeData.Normal -> {
                apiModelCreator.createSearchParamsMap(searchType.searchParams).apply {
                    val pageSize = searchType.pageSize
                    // OFFSET added first.
                    setValue((searchType.page - 1) * pageSize, "offset")
                    apiModelCreator.addLimit(this, pageSize)
                    apiModelCreator.addFilterAndSortParams(this, searchType.filter, searchType.sortBy)

                    // Only the favorites filter restricts results to favoritesIds; with other
                    // filters those ids are not sent.
                    if (searchType.filter == Filter.ONLY_FAVORITES) {
                        apiModelCreator.addCardIds(this, searchType.favoritesIds)
                    }
                }
            }
            is ApartmentSearchTypeData.Notification -> {
                apiModelCreator.createApartmentIdsParams(
                    apartmentIds = searchType.itemsIds,
                )
            }
        }
}
