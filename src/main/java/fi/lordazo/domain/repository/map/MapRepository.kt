package fi.lordazo.domain.repository.map

import fi.lordazo.domain.main.apartments.map.MapApartmentSearchQueryData
import fi.lordazo.domain.model.map.ViewportCoordinates

interface MapRepository {
    /**
     * Searches only within the given viewport; the query supplies the remaining filters.
     */
    suspend fun searchApartmentsInViewport(
        query: MapApartmentSearchQueryData,
        viewport: ViewportCoordinates
    ): Any?

    suspend fun fetchApartmentsByIds(ids: List<String>): Any?
}
