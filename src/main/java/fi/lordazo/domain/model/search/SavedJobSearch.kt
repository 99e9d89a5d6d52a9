package fi.lordazo.domain.model.search

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType

/**
 * @param id Accepted but not stored
 * @param searchName Name of the saved search
 * @param timestamp Timestamp when search parameters were saved
 */
class SavedJobSearch(val keywords: List<String>,
                     val jobSearchLocations: List<JobSearchLocation>,
                     val jobLineOfBusiness: List<JobTaskArea>,
                     val jobTypes: List<JobType>,
                     val employmentTypes: List<EmploymentType>,
                     val excludingKeywords: List<String>,
                     id: Long, val searchName: String, val timestamp: Long) : SavedSearch
