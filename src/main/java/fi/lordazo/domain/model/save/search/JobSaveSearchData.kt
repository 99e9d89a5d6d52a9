/*
 * Job counterpart of ApartmentSearchGuardData, with the same email and saved-search settings but
 * JobSearchParams.
 */
package fi.lordazo.domain.model.save.search

import fi.lordazo.domain.model.job.params.JobSearchParams

data class JobSaveSearchData(
    val email: String,
    val saveSearchParams: SaveSearchParams,
    val searchParams: JobSearchParams
)
