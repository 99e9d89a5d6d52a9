package fi.lordazo.domain.repository.saved.searches.edit

import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData

/**
 * Edits take the id plus the same full data type that adding uses.
 */
interface EditSearchGuardRepository {
    suspend fun editJobSearchGuard(
        id: Long,
        jobSaveSearchData: JobSaveSearchData
    ): Any?

    suspend fun editApartmentSearchGuard(
        id: Long,
        apartmentSearchGuardData: ApartmentSearchGuardData
    ): Any?
}
