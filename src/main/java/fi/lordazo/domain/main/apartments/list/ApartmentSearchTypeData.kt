/*
 * Sealed hierarchy of the two list search kinds, so an exhaustive when must cover both.
 */
package fi.lordazo.domain.main.apartments.list

import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

sealed class ApartmentSearchTypeData {
    data class Normal(
        val searchParams: ApartmentSearchParams,
        val filter: Filter,
        val sortBy: SortBy,
        val favoritesIds: List<Int>,
        val page: Int,
        val pageSize: Int,
    ) : ApartmentSearchTypeData()

    /**
     * Carries only item ids, without filter, sort or paging.
     */
    data class Notification(val itemsIds: List<Int>) : ApartmentSearchTypeData()
}
