/*
 * Stores offset, limit and the nullable minId and maxId, and passes all four to
 * getFeedBlockApartments when invoked.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetFeedRecommendedApartments(
    private val offset: Int,
    private val limit: Int,
    private val minId: Int?,
    private val maxId: Int?
) : suspend (ApiService) -> Any {
    /**
     * The arguments keep their constructor order, a null id passes through unchanged, and none are
     * checked here.
     */
    override suspend fun invoke(service: ApiService) =
        service.getFeedBlockApartments(offset, limit, minId, maxId)
}
