/*
 * Fetches apartment cards in two ways: a search by query data, whose outcome comes back wrapped in
 * DataResult, and a lookup by a list of ids, which returns plain cards.
 */
package fi.lordazo.domain.repository.apartments

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import fi.lordazo.domain.main.apartments.list.ApartmentSearchQueryData
import fi.lordazo.domain.model.apartment.list.ApartmentCard

interface ApartmentListRepository {
    suspend fun searchApartments(
        data: ApartmentSearchQueryData
    ): DataResult<ApartmentListDataResult>

    /**
     * Failures are not wrapped; they propagate to the caller.
     */
    suspend fun getApartmentsByIds(ids: List<Long>): List<ApartmentCard>
}
