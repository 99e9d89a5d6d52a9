package fi.lordazo.domain.model.search

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

/**
 * @param id Accepted but not stored
 * @param timestamp Timestamp when search parameters were saved
 * @param searchName Name of the saved search
 */
class SavedApartmentSearch(id: Long,
                           val timestamp: Long,
                           val searchParams: ApartmentSearchParams,
                           val searchName: String) : SavedSearch
