/*
 * Deletes saved apartment or job search guards through the API service and reduces the outcome to
 * a CompletableDataResult. Success means the call returned, and Failure carries whatever exception
 * it threw.
 */
package fi.lordazo.repository.app.search.guard.delete

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.repository.saved.searches.delete.DeleteSearchGuardRepository
import fi.lordazo.repository.api.service.ApiService

class DeleteSearchGuardRepositoryImpl(
    private val apiService: ApiService,
) : DeleteSearchGuardRepository {

    override suspend fun deleteApartmentSearchGuard(id: Long): CompletableDataResult =
        runCatching { apiService.deleteApartmentSearchGuard(id) }.fold(
            onSuccess = { CompletableDataResult.Success },
            onFailure = { CompletableDataResult.Failure(it) },
        )

    /**
     * Job guards go through the saved-job-search delete call, with the id passed unchanged. Any
     * return value is discarded.
     */
    override suspend fun deleteJobSearchGuard(id: Long): CompletableDataResult =
        runCatching { apiService.deleteSavedJobSearch(id) }.fold(
            onSuccess = { CompletableDataResult.Success },
            onFailure = { CompletableDataResult.Failure(it) },
        )
}
