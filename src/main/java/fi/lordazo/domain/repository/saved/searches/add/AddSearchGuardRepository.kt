package fi.lordazo.domain.repository.saved.searches.add

import fi.lordazo.domain.model.save.search.ApartmentSearchGuardData
import fi.lordazo.domain.model.save.search.JobSaveSearchData

/**
 * Adding takes no id; edit and delete address existing guards by id.
 */
interface AddSearchGuardRepository {
    suspend fun addJobSearchGuard(
        jobSaveSearchData: JobSaveSearchData
    ): Any?

    suspend fun addApartmentSearchGuard(
        apartmentSearchGuardData: ApartmentSearchGuardData
    ): Any?
}
