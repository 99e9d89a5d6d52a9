/*
 * Defers a no-argument getFavoriteJobs call until invoked with an ApiService and returns that
 * call's result.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetFavoriteJobsFullData : suspend (ApiService) -> Any {
    override suspend fun invoke(service: ApiService) = service.getFavoriteJobs()
}
