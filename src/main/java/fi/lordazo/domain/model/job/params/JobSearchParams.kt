/*
 * Groups job search criteria into lists that each default to empty, and implements SearchParams so
 * it can be used wherever that type is accepted.
 */
package fi.lordazo.domain.model.job.params

import fi.lordazo.domain.model.search.SearchParams

data class JobSearchParams(
    val keywords: List<String> = listOf(),
    val jobSearchLocations: List<JobSearchLocation> = listOf(),
    val taskAreas: List<JobTaskArea> = listOf(),
    val jobTypes: List<JobType> = listOf(),
    val employmentTypes: List<EmploymentType> = listOf()
): SearchParams
