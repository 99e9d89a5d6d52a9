/*
 * Holds the apartment and job search guard lists that a single guard-list load returns together.
 */
package fi.lordazo.repository.app.search.guard.refresh

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch

data class SearchGuardListData(
    val apartments: List<ApartmentSavedSearch>,
    val jobs: List<JobSavedSearch>,
)
