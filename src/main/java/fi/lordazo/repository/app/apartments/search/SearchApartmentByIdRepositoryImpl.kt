/*
 * Looks up apartments by listing number through the API and turns each result into a map card
 * holding the apartment card and its coordinates. Any exception gives an empty list, so callers
 * cannot tell a failed request from a search with no matches.
 */
package fi.lordazo.repository.app.apartments.search

import fi.lordazo.domain.model.location.LatLngData
import fi.lordazo.domain.model.search.MapApartmentCard
import fi.lordazo.domain.repository.apartments.search.SearchApartmentByIdRepository
import fi.lordazo.repository.api.model.apartment.results.toApartmentCard
import fi.lordazo.repository.api.model.search.toLatLngData
import fi.lordazo.repository.api.service.ApiService

class SearchApartmentByIdRepositoryImpl(
    private val apiService: ApiService
) : SearchApartmentByIdRepository {

    override suspend fun searchApartmentById(id: String): List<MapApartmentCard> {
        return try {
            val response = apiService.searchApartmentsByListingNumber(id)
            response.items.mapNotNull { item ->
                val card = item.card.toApartmentCard()
                // When toApartmentCard returns null, the let yields null and mapNotNull drops that
                // item.
                card?.let {
                    // Missing coordinates fall back to 0.0, 0.0 instead of dropping the item.
                    MapApartmentCard(
                        apartmentCard = it,
                        coordinates = item.coordinates?.toLatLngData() ?: LatLngData(0.0, 0.0)
                    )
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
