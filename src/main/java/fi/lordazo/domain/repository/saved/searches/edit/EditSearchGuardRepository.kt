/*
 * Declares updates to existing job and apartment saved searches, identified by id and given the
 * same data types that are used when adding them.
 */
package fi.lordazo.domain.repository.saved.searches.edit

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData

interface EditSearchGuardRepository {
    /**
     * Success carries the id of the saved search.
     */
    suspend fun editJobSearchGuard(
        id: Long,
        data: JobSaveSearchData
    ): DataResult<Long>

    /**
     * Returns the apartment saved search itself rather than its id.
     */
    suspend fun editApartmentSearchGuard(
        id: Long,
        data: ApartmentSearchGuardData
    ): DataResult<ApartmentSavedSearch>
}
