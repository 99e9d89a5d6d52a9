/*
 * Job counterpart of ApartmentSavedSearch: an id, optional name, job search parameters and save
 * parameters.
 */
package fi.lordazo.domain.main.searches.saved

import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.save.search.SaveSearchParams

data class JobSavedSearch(
        val id: Long,
        val searchName: String?,
        val searchParams: JobSearchParams,
        val saveSearchParams: SaveSearchParams
) : SavedSearch
