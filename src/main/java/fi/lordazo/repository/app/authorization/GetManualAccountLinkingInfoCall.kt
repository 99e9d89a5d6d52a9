/*
 * Binds a ManualAccountLinkingRequest at construction, so each invocation hands that same request
 * to getManualAccountLinkingInfo on the supplied ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingRequest
import fi.lordazo.repository.api.service.ApiService

internal class GetManualAccountLinkingInfoCall(
    private val request: ManualAccountLinkingRequest
) {

    suspend operator fun invoke(apiService: ApiService) = apiService.getManualAccountLinkingInfo(request)
}
