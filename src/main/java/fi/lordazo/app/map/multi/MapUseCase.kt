/*
 * Builds map screen states from repository results, using the shared search parameters and list
 * configuration. getApartmentPins chooses an id-based or parameter-based query from the configured
 * search type and turns the viewport search response into pins with a total. getApartments fetches
 * cards by id, puts the first requested id's card in front, drops cards without usable coordinates
 * and may insert a survey item. On success both return Content. On failure both return Error
 * wrapping the repository's throwable. Neither returns Loading.
 */
package fi.lordazo.app.map.multi

import com.google.android.gms.maps.model.LatLng
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.map.MapListItemsCreator
import fi.lordazo.app.map.adapter.MapApartmentCardPresentationModel
import fi.lordazo.app.map.adapter.MapListItem
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.map.MapApartmentSearchQueryData
import fi.lordazo.domain.model.map.ApartmentMapPin
import fi.lordazo.domain.model.map.ViewportCoordinates
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.map.MapRepository
import javax.inject.Inject

class MapUseCase @Inject constructor(
    private val repository: MapRepository,
    private val searchParamsState: ApartmentSearchParamsState,
    private val configState: ApartmentListConfigState,
    private val mapListItemsCreator: MapListItemsCreator
) {

    /**
     * updateCameraPosition only passes through into Content and does not change the query.
     */
    suspend fun getApartmentPins(
        updateCameraPosition: Boolean,
        coordinates: ViewportCoordinates
    ): MapPinsViewState {
        // Search types with ordinals 1 and 2 query by the configured apartment ids
        val data = when (configState.searchType.ordinal) {
            // Both branches use the same filter and sort values. configState.apartments is the id
            // list here and becomes favoritesIds in the Normal query.
            1, 2 -> MapApartmentSearchQueryData.Ids(
                ids = configState.apartments,
                filter = configState.filterState.value,
                sortBy = configState.sortByState.value
            )

            else -> MapApartmentSearchQueryData.Normal(
                searchParams = searchParamsState.currentParams(),
                filter = configState.filterState.value,
                sortBy = configState.sortByState.value,
                favoritesIds = configState.apartments
            )
        }

        return when (val result = repository.searchApartmentsInViewport(data, coordinates)) {
            is DataResult.Success -> {
                val response = result.data
                // A pin is dropped only when both coordinates are exactly 0.0. A pin at (0.0,
                // 24.9) is kept.
                val pins = response.items.filterNot {
                    it.latitude == 0.0 && it.longitude == 0.0
                }.map {
                    ApartmentMapPin(
                        id = it.id,
                        size = it.size,
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                }
                // total comes from the response's totalCount, not pins.size, so it still counts
                // any pins the filter above removed.
                MapPinsViewState.Content(
                    total = response.totalCount,
                    pins = pins,
                    updateCameraPosition = updateCameraPosition
                )
            }

            is DataResult.Failure -> MapPinsViewState.Error(result.error)
        }
    }

    suspend fun getApartments(apartmentIds: List<Long>): MapViewState {
        // Ids are sent to the repository as strings.
        return when (val result = repository.fetchApartmentsByIds(apartmentIds.map { it.toString() })) {
            is DataResult.Success -> {
                val response = result.data
                // apartmentIds must not be empty, because first() throws on an empty list.
                val firstId = apartmentIds.first()
                val firstCard = response.cards.firstOrNull {
                    it.apartmentCard.id == firstId
                }
                // Order is the card matching the first requested id, if any, then the other cards
                // in response order. Duplicate cards with that id collapse to one. Unlike the pin
                // filter, this keeps a card only when both coordinates are non-zero, so (0.0,
                // 24.9) is dropped.
                val newList = (listOfNotNull(firstCard) + response.cards.filter {
                    it.apartmentCard.id != firstId
                }).filter { card ->
                    card.coordinates.latitude != 0.0 && card.coordinates.longitude != 0.0
                }.map { apartment ->
                    MapListItem.ApartmentCard(
                        apartmentItem = MapApartmentCardPresentationModel(
                            cardItem = apartment.apartmentCard.toApartmentCardItem(),
                            coordinates = LatLng(
                                apartment.coordinates.latitude,
                                apartment.coordinates.longitude
                            )
                        )
                    )
                }
                var items: List<MapListItem> = newList
                // The survey needs at least three cards and the resolver's approval for the map
                // survey type. Index 2 puts it after the second card, so A, B, C becomes A, B,
                // Survey, C. toMutableList gives a new list, so newList stays unchanged.
                if(items.size>=3 && mapListItemsCreator.showSurveyResolver.shouldShowSurvey(SurveyType.Map)) {
                    items = items.toMutableList()
                    items.add(2, MapListItem.Survey)
                }
                MapViewState.Content(items)
            }

            is DataResult.Failure -> MapViewState.Error(result.error)
        }
    }
}
