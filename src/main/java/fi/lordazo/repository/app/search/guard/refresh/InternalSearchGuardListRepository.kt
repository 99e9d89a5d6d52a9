/*
 * Loads the apartment and job search guards concurrently and combines them into one
 * SearchGuardListData. Both requests are children of coroutineScope, so if either throws, the
 * other is cancelled and the exception propagates out of getSearchGuards.
 */
package fi.lordazo.repository.app.search.guard.refresh

import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.repository.api.model.saved.searches.apartments.toApartmentSavedSearch
import fi.lordazo.repository.api.model.saved.searches.jobs.toDomainModel
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class InternalSearchGuardListRepository(
    private val apiService: ApiService,
    private val jobsRepository: JobsRepository,
) {
    suspend fun getSearchGuards(): SearchGuardListData {
        return coroutineScope {
            val apartments = async {
                apiService.getDecoratedGuards(2)
                    .map { it.toApartmentSavedSearch() }
            }
            val jobs = async {
                val jobSearchGuards = apiService.getSavedJobSearches()
                // Each job guard is converted with jobsRepository passed into its mapping.
                jobSearchGuards.map { it.toDomainModel(jobsRepository) }
            }
            // The fields are always filled in the same order, apartments then jobs, whichever
            // request finishes first.
            SearchGuardListData(
                apartments.await(),
                jobs.await()
            )
        }
    }
}
