/*
 * Deletes an apartment or job saved search and, on success, resets that type's selection and
 * reloads saved searches. deleteSavedSearch runs the type-specific delete on the injected
 * dispatcher and maps the data result to a view result. Only a successful delete reaches
 * onSavedSearchDeleted, which writes to the shared params state.
 */
package fi.lordazo.app.saved.searches.delete

import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.CompletableViewResult
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.domain.repository.saved.searches.delete.DeleteSearchGuardRepository
import fi.lordazo.legacy.model.SavedSearchType
import fi.lordazo.repository.app.search.guard.delete.DeleteSearchGuardRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteSavedSearchUseCase @Inject constructor(
    repository: DeleteSearchGuardRepositoryImpl,
    private val searchGuardsRepository: SearchGuardsRepository,
    private val apartmentSearchParamsState: ApartmentSearchParamsState,
    private val jobSearchParamsState: JobSearchParamsState,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Stored under the interface type, so only members declared on DeleteSearchGuardRepository can
     * be called here.
     */
    private val repository: DeleteSearchGuardRepository = repository

    suspend fun deleteSavedSearch(
        id: Long,
        type: SavedSearchType
    ): CompletableViewResult =
        // Run the delete request on the IO dispatcher
        when (val result = withContext(dispatcher) {
            // This must cover every SavedSearchType, so a new enum value fails to compile until it
            // is handled here.
            when (type) {
                SavedSearchType.APARTMENT -> repository.deleteApartmentSearchGuard(
                    id
                )

                SavedSearchType.JOB -> repository.deleteJobSearchGuard(id)
            }
        }) {
            // A failure returns its error unchanged and leaves selections and saved searches
            // untouched.
            CompletableDataResult.Success -> onSavedSearchDeleted(type)
            is CompletableDataResult.Failure -> CompletableViewResult.Error(result.error)
        }

    private suspend fun onSavedSearchDeleted(type: SavedSearchType): CompletableViewResult {
        // Reset the selection of the deleted search type
        when (type) {
            SavedSearchType.APARTMENT -> apartmentSearchParamsState.selectedIdFlow.value = null
            // Jobs use -1L as the reset value, while apartments use null.
            SavedSearchType.JOB -> jobSearchParamsState.selectedId.value = -1L
        }

        // Refresh the saved searches after deletion
        withContext(dispatcher) {
            // Its return value is not used; an exception thrown here reaches the caller instead of
            // becoming an Error result.
            searchGuardsRepository.getSearchGuards()
        }
        return CompletableViewResult.Success
    }

}
