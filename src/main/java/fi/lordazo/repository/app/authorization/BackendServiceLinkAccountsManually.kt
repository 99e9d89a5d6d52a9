/*
 * Suspending ApiService extension for manual account linking that hands the request to
 * linkAccountsManually and returns Unit.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingRequest
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.linkAccountsManually(
    request: ManualAccountLinkingRequest,
) {
    linkAccountsManually(request)
}
