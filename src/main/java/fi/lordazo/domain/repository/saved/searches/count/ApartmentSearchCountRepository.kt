/*
 * Declares a suspend lookup that gives a nullable Int count for apartment search params.
 */
package fi.lordazo.domain.repository.saved.searches.count

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

interface ApartmentSearchCountRepository {
    suspend fun getApartmentSearchCount(params: ApartmentSearchParams): Int?
}
