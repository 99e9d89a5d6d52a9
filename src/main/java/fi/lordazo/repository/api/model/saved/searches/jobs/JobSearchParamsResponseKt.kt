/*
 * Turns a job search parameter response into domain JobSearchParams, fetching location and
 * task-area lists from the repository. Ids are resolved by filtering those full lists, so an id
 * the repository does not return is dropped, and results follow the repository's order, not the
 * response's. Null lists become empty lists.
 */
package fi.lordazo.repository.api.model.saved.searches.jobs

import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.repository.api.model.jobs.toEmploymentType
import fi.lordazo.repository.api.model.jobs.toJobType

internal suspend fun JobSearchParamsResponse.createJobSearchParams(
    repository: JobsRepository,
): JobSearchParams {
    // A null locationIds makes the check false, so no locations are kept.
    val locations = repository.getJobSearchLocations().filter { location ->
        locationIds?.contains(location.id) == true
    }
    val taskAreas = repository.getJobFilters().filter { area ->
        taskAreaIds?.contains(area.id) == true
    }
    return JobSearchParams(
        keywords = keywords ?: listOf(),
        jobSearchLocations = locations.map { JobSearchLocation(id = it.id, name = it.name) },
        taskAreas = taskAreas.map {
            JobTaskArea(
                id = it.id,
                name = it.name,
            )
        },
        jobTypes = jobTypes?.map { it.toJobType() } ?: listOf(),
        employmentTypes = employmentTypes?.map { it.toEmploymentType() } ?: listOf(),
    )
}
