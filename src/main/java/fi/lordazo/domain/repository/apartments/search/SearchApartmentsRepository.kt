/*
 * Reads and saves previous id-search items; both are plain functions, not suspend ones.
 */
package fi.lordazo.domain.repository.apartments.search

import fi.lordazo.domain.main.apartments.form.id.IdSearchPreviousItem

interface SearchApartmentsRepository {
    fun getPreviousSearches(): List<IdSearchPreviousItem>

    fun saveIdSearchItem(item: IdSearchPreviousItem)
}
