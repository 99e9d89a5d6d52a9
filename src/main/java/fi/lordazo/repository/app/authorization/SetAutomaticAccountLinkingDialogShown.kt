/*
 * Forwards a caller-built dialog-shown request to ApiService and returns Unit; no request handler
 * wraps this call, so exceptions reach the caller.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.authorization.account.dialog.AutomaticAccountLinkingDialogShownRequest
import fi.lordazo.repository.api.service.ApiService

internal suspend fun setAutomaticAccountLinkingDialogShown(
    apiService: ApiService,
    dialogShownRequest: AutomaticAccountLinkingDialogShownRequest
) {
    apiService.setAutomaticAccountLinkingDialogShown(dialogShownRequest)
}
