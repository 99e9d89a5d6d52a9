/*
 * Gson-mapped job search parameters as the server returns them. Every list may be null, and the
 * JSON keys differ from the field names, e.g. "lineOfBusinessIDs" fills taskAreaIds.
 */
package fi.lordazo.repository.api.model.saved.searches.jobs

import com.google.gson.annotations.SerializedName

import fi.lordazo.repository.api.model.jobs.JobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.JobTypeResponse

data class JobSearchParamsResponse(
    @SerializedName("keywords") val keywords: List<String>?,
    @SerializedName("locationIDs") val locationIds: List<Long>?,
    @SerializedName("lineOfBusinessIDs") val taskAreaIds: List<Long>?,
    @SerializedName("categoryIDs") val jobTypes: List<JobTypeResponse>?,
    @SerializedName("typeIDs") val employmentTypes: List<JobEmploymentTypeResponse>?,
)
