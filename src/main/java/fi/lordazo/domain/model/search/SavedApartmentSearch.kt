package fi.lordazo.domain.model.search

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

/**
 * @param id Id of the saved search this search was made from, -1 for none
 * @param timestamp Timestamp when search parameters were saved
 * @param searchName Name of the saved search
 */
class SavedApartmentSearch(val id: Long,
                           val timestamp: Long,
                           val searchParams: ApartmentSearchParams,
                           val searchName: String) : SavedSearch
