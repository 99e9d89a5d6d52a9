/*
 * Turns a stored saved job search into the domain SavedSearch, building its search parameters from
 * the stored keywords, lists and name.
 */
package fi.lordazo.database.model.jobs

import fi.lordazo.app.feed.search.SavedSearch
import fi.lordazo.app.jobs.JobSearchParams
import fi.lordazo.base.model.IdentifiedItem
import fi.lordazo.model.EmploymentType
import fi.lordazo.model.JobSearchLocation
import fi.lordazo.model.JobType

/**
 * Enum lists come out in declaration order with each constant at most once, and stored values that
 * match no constant are dropped.
 */
fun SavedJobSearch.toDomainModel(): SavedSearch =
    SavedSearch(
        savedSearchId,
        JobSearchParams(
            keywords, jobSearchLocations.map { JobSearchLocation(it.id, it.name) },
            jobLineOfBusiness.map { IdentifiedItem(it.id, it.name) },
            JobType.values().filter { jobCategory.contains(it.value) },
            EmploymentType.values().filter { jobType.contains(it.value) }
        ),
        searchName
    )
