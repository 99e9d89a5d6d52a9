/*
 * Holds a job id and passes it to the supplied ApiService's removeFavoriteJob when invoked.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class DeleteJobFromFavorites(private val jobId: Long) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.removeFavoriteJob(jobId)
    }
}
