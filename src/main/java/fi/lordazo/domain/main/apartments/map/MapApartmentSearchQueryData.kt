/*
 * Sealed pair of map search queries, one built from search parameters and one from explicit Long
 * ids, both filtered.
 */
package fi.lordazo.domain.main.apartments.map

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

sealed class MapApartmentSearchQueryData {
    data class Normal(
        val searchParams: ApartmentSearchParams,
        val filter: Filter,
        val sortBy: SortBy?,
        val favoritesIds: List<Long>,
    ) : MapApartmentSearchQueryData()

    /**
     * Drops search params and favorites, keeping filter and optional sort.
     */
    data class Ids(
        val ids: List<Long>,
        val filter: Filter,
        val sortBy: SortBy?,
    ) : MapApartmentSearchQueryData()
}
