/*
 * Pairs a stored apartment search, identified by id with an optional name, with its search and
 * save parameters.
 */
package fi.lordazo.domain.main.searches.saved

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.save.search.SaveSearchParams

data class ApartmentSavedSearch(
        val id: Long,
        val searchName: String?,
        val searchParams: ApartmentSearchParams,
        val saveSearchParams: SaveSearchParams
) : SavedSearch
