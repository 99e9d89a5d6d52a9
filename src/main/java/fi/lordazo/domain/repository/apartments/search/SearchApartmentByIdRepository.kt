/*
 * Looks up map apartment cards for an id given as a string.
 */
package fi.lordazo.domain.repository.apartments.search

import fi.lordazo.domain.model.search.MapApartmentCard

interface SearchApartmentByIdRepository {
    suspend fun searchApartmentById(
        id: String,
    ): List<MapApartmentCard>
}
