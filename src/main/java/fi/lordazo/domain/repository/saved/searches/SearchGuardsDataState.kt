/*
 * Models the load state of saved searches as a closed set: not started, loading, failed with an
 * error type, loaded with apartment and job lists, or unauthorized.
 */
package fi.lordazo.domain.repository.saved.searches

import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch

sealed interface SearchGuardsDataState {
    data object Initial : SearchGuardsDataState
    data object Loading : SearchGuardsDataState
    data class Error(val errorType: ErrorType) : SearchGuardsDataState
    data class Completed(
        val apartments: List<ApartmentSavedSearch>,
        val jobs: List<JobSavedSearch>
    ) : SearchGuardsDataState
    data object Unauthorized : SearchGuardsDataState
}
