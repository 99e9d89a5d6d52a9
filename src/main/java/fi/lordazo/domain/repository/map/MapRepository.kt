/*
 * Declares the map data source: one call searches apartments inside the given viewport using the
 * query data, and the other loads apartments for a list of ids.
 */
package fi.lordazo.domain.repository.map

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.map.MapApartmentSearchQueryData
import fi.lordazo.domain.model.map.ApartmentMapSearch
import fi.lordazo.domain.model.map.ViewportCoordinates
import fi.lordazo.domain.model.search.ApartmentsSearch

interface MapRepository {
    suspend fun searchApartmentsInViewport(
        data: MapApartmentSearchQueryData,
        coordinates: ViewportCoordinates
    ): DataResult<ApartmentMapSearch>

    /**
     * Results come back as an ApartmentsSearch, a different model from the viewport search's
     * ApartmentMapSearch.
     */
    suspend fun fetchApartmentsByIds(apartmentIds: List<String>): DataResult<ApartmentsSearch>
}
