/*
 * Groups an email address, saved-search settings and apartment search parameters into one value.
 */
package fi.lordazo.domain.model.save.search

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

data class ApartmentSearchGuardData(
    val email: String,
    val saveSearchParams: SaveSearchParams,
    val searchParams: ApartmentSearchParams
)
