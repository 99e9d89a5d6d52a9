/*
 * Declares creation of saved searches for jobs and apartments, with each failure reported as
 * DataResult.Failure.
 */
package fi.lordazo.domain.repository.saved.searches.add

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData

interface AddSearchGuardRepository {
    /**
     * Success carries the id of the new saved search.
     */
    suspend fun addJobSearchGuard(
        data: JobSaveSearchData
    ): DataResult<Long>

    /**
     * Unlike the job variant, success here carries a full ApartmentSavedSearch rather than just an
     * id.
     */
    suspend fun addApartmentSearchGuard(
        data: ApartmentSearchGuardData
    ): DataResult<ApartmentSavedSearch>
}
