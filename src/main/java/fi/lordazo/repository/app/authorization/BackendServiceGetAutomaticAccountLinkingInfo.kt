/*
 * Defers getAutomaticAccountLinkingInfo until invoked; unlike the others here, its declared type
 * Any? lets the result be null.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class BackendServiceGetAutomaticAccountLinkingInfo : suspend (ApiService) -> Any? {
    override suspend fun invoke(service: ApiService) = service.getAutomaticAccountLinkingInfo()
}
