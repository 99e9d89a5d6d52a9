package fi.lordazo.database.model.job

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.model.search.SavedJobSearch

/**
 * Reads the fields back the way toJobSearchEntity crossed them over: jobCategory holds the job
 * types and jobType the employment types. Codes with no matching type are dropped.
 */
fun PreviousJobSearchEntity.toDomainModel() = SavedJobSearch(
    keywords = keywords.toList(),
    jobSearchLocations = jobSearchLocations.map { JobSearchLocation(it.id, it.name) },
    jobLineOfBusiness = jobLineOfBusiness.map { JobTaskArea(it.id, it.name) },
    jobTypes = jobCategory.mapNotNull { code -> JobType.entries.firstOrNull { it.toJobTypeValue().code == code } },
    employmentTypes = jobType.mapNotNull { code ->
        EmploymentType.entries.firstOrNull { it.toJobEmploymentTypeValue().code == code }
    },
    excludingKeywords = excludingKeywords.toList(),
    id = savedSearchId,
    searchName = searchName,
    timestamp = timestamp
)
