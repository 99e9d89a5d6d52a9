package fi.lordazo.repository.app.authorization.account

import fi.lordazo.domain.repository.authorization.account.AutomaticAccountLinkingRepository
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.model.authorization.account.dialog.AutomaticAccountLinkingDialogShownRequest
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class AutomaticAccountLinkingRepositoryImpl(
    private val apiService: ApiService,
    private val apiRequestHandler: ApiRequestHandler
) : AutomaticAccountLinkingRepository {

    /**
     * The request is built with its default values; the result is whatever
     * apiRequestHandler.executeRequest yields.
     */
    override suspend fun setLinkingDialogShown() = apiRequestHandler.executeRequest {
        apiService.setAutomaticAccountLinkingDialogShown(AutomaticAccountLinkingDialogShownRequest())
    }

    // The dialog is shown only for automatically linked accounts that have not seen it yet
    override suspend fun shouldShowLinkingDialog(): Boolean {
        // Starts false so any failed lookup leaves the dialog hidden.
        var linkingStatus = false

        try {
            val authorizationResponse = apiService.getAutomaticAccountLinkingInfo()
            if (authorizationResponse.automaticallyLinkedAccount &&
                !authorizationResponse.dialogShown
            ) {
                linkingStatus = true
            }
        } catch (e: Exception) {
            // Every exception is only logged here, so the method returns false instead of
            // throwing.
            Timber.e(e, "Failed getting automatic account linking info")
        }

        return linkingStatus
    }
}
