package fi.lordazo.domain.repository.apartments

import fi.lordazo.domain.main.apartments.list.ApartmentSearchQueryData
import java.io.Serializable

interface ApartmentListRepository {
    suspend fun searchApartments(
        searchQueryData: ApartmentSearchQueryData
    ): Any

    /**
     * The result is typed only as Serializable, so callers must cast it.
     */
    suspend fun getApartmentsByIds(ids: List<Long>): Serializable
}
