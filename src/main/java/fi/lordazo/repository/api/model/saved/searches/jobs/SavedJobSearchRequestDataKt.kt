/*
 * Builds the request body for saving a job search from the save settings and the chosen filters.
 * Each filter goes into params only when it is non-empty, so an empty filter leaves its key out of
 * the map.
 */
package fi.lordazo.repository.api.model.saved.searches.jobs

import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.repository.api.model.jobs.toJobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.toJobTypeResponse
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.toValueApiModel

internal fun SaveSearchParams.toSavedJobSearchRequestData(
    jobSearchParams: JobSearchParams,
): SavedJobSearchRequestData {
    val params = HashMap<String, Any>()
    if (jobSearchParams.taskAreas.isNotEmpty()) {
        params["lineOfBusinessIDs"] = jobSearchParams.taskAreas.map { it.id }
    }
    if (jobSearchParams.jobSearchLocations.isNotEmpty()) {
        params["locationIDs"] = jobSearchParams.jobSearchLocations.map { it.id }
    }
    if (jobSearchParams.jobTypes.isNotEmpty()) {
        params["categoryIDs"] = jobSearchParams.jobTypes.map { it.toJobTypeResponse().code }
    }
    if (jobSearchParams.employmentTypes.isNotEmpty()) {
        params["typeIDs"] = jobSearchParams.employmentTypes.map {
            it.toJobEmploymentTypeResponse().code
        }
    }
    if (jobSearchParams.keywords.isNotEmpty()) {
        // Keywords are sent as one space-separated string, e.g. ["java", "remote"] becomes "java
        // remote".
        params["keywords"] = jobSearchParams.keywords.joinToString(" ")
    }
    return SavedJobSearchRequestData(
        title = searchName,
        frequency = if (emailNotificationsEnabled) {
            notificationFrequency.toValueApiModel().code
        } else {
            0
        },
        pushNotification = pushNotificationsEnabled,
        params = params,
    )
}
