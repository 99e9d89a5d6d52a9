/*
 * Stores a job id and calls getJobDetails with it when invoked with an ApiService, returning that
 * result.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetJobDetails(private val jobId: Long) : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getJobDetails(jobId)
}
