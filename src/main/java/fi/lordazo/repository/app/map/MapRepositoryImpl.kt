/*
 * Builds query maps for the apartment search API and turns its responses into domain results for
 * the map. Pin searches start from createQueryMap, which handles either a normal search or a fixed
 * id list. They then get a short field list and either viewport bounds with a pin cap or, for
 * polygon locations, no cap. Card fetches send a slice of the given ids. Each call logs errors and
 * returns DataResult.Failure instead of throwing.
 */
package fi.lordazo.repository.app.map

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.map.MapApartmentSearchQueryData
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.map.ApartmentMapSearch
import fi.lordazo.domain.model.map.ViewportCoordinates
import fi.lordazo.domain.model.search.ApartmentsSearch
import fi.lordazo.domain.repository.map.MapRepository
import fi.lordazo.repository.api._legacy.LordazoMultiMap
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.model.search.toApartmentMapSearch
import fi.lordazo.repository.api.model.search.card.toApartmentsSearch
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber
import kotlin.math.min

// Maximum number of apartment cards fetched at once
private const val MaxLimit = 24

// Maximum number of pins fetched for a viewport
private const val MapPinLimit = 5000

class MapRepositoryImpl(
    private val apiService: ApiService,
    private val apiModelCreator: ApartmentSearchParamsApiModelCreator,
) : MapRepository {

    override suspend fun fetchApartmentsByIds(apartmentIds: List<String>): DataResult<ApartmentsSearch> =
        CardPaginator(apartmentIds).run {
            // Only the first MaxLimit ids are sent. For example, 30 ids give count 24 and ids 0 to
            // 23, while 5 ids give all 5. An empty list sends no card ids.
            val count = min(MaxLimit, apartmentIds.size)
            val cardIds = if (apartmentIds.size > 0) apartmentIds.subList(0, count) else emptyList()
            val map = LordazoMultiMap()
                .apply { apiModelCreator.addLimit(this, MaxLimit) }
                .apply { apiModelCreator.addCardIds(this, cardIds) }
                .apply { apiModelCreator.addFields(this) }

            // Any Throwable from the request or from mapping the response is logged and returned
            // as Failure, so callers always get a DataResult.
            try {
                val response = apiService.getApartmentCards(map)
                DataResult.Success(response.toApartmentsSearch())
            } catch (t: Throwable) {
                Timber.e(t, "Failed fetching apartments data for map pins")
                DataResult.Failure(t)
            }
        }

    override suspend fun searchApartmentsInViewport(
        data: MapApartmentSearchQueryData,
        coordinates: ViewportCoordinates,
    ): DataResult<ApartmentMapSearch> =
        try {
            // Asking only for id, size and coordinates keeps each pin small when up to MapPinLimit
            // of them come back.
            val map = data.createQueryMap()
                .apply { addValues("fields", listOf("id", "size", "coordinates")) }
                .apply {
                    with(apiModelCreator) {
                        // Only Normal data can carry polygon locations. For Ids data the safe cast
                        // gives null, so the viewport branch is taken.
                        val locations = (data as? MapApartmentSearchQueryData.Normal)?.searchParams?.inclusiveLocations
                        if (locations != null && locations.hasPolygons()) {
                            // With polygons, viewport bounds are skipped and the limit is
                            // Int.MAX_VALUE, so every pin matching the polygons can return
                            // wherever the map is panned.
                            addLimit(this@apply, Int.MAX_VALUE) // No Limit
                        } else {
                            addBounds(this@apply, coordinates)
                            addLimit(this@apply, MapPinLimit)
                        }
                    }
                }

            val response = apiService.getMapPins(map)
            DataResult.Success(response.toApartmentMapSearch())
        } catch (e: Exception) {
            Timber.e(e, "Failed fetching map pins")
            DataResult.Failure(e)
        }

    private fun MapApartmentSearchQueryData.createQueryMap() = when (this) {
        is MapApartmentSearchQueryData.Normal -> {
            val searchParamsMap = apiModelCreator.createSearchParamsMap(searchParams)
            apiModelCreator.addFilterAndSortParams(
                searchParamsMap = searchParamsMap,
                filter = filter,
                sortBy = null,
            )
            // With ONLY_FAVORITES, the stored favourite ids are added as card ids on top of the
            // search params and filter.
            if (filter == Filter.ONLY_FAVORITES) {
                apiModelCreator.addCardIds(searchParamsMap, favoritesIds)
            }
            searchParamsMap
        }
        is MapApartmentSearchQueryData.Ids -> {
            LordazoMultiMap().also {
                apiModelCreator.addCardIds(it, ids)
                // The limit equals the id count, so 12 ids ask for at most 12 results. Unlike the
                // Normal branch, sortBy is passed through here.
                apiModelCreator.addLimit(it, ids.size)
                apiModelCreator.addFilterAndSortParams(
                    searchParamsMap = it,
                    sortBy = sortBy,
                    filter = filter,
                )
            }
        }
    }

    class CardPaginator(val cardIds: List<String>)
}
