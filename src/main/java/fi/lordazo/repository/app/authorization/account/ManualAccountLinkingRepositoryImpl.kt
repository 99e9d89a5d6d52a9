/*
 * Uses a linking code to fetch either a preview of what the other account holds or to link the
 * accounts, both through ApiService. getLinkingInfo maps the response into
 * ManualAccountLinkingInfoData and passes explicit Success and Failure wrappers to handleRequest,
 * while linkAccounts leaves the shape of its result to executeRequest.
 */
package fi.lordazo.repository.app.authorization.account

import fi.lordazo.domain.main.authorization.account.model.ManualAccountLinkingInfoData
import fi.lordazo.domain.repository.authorization.account.ManualAccountLinkingRepository
import fi.lordazo.domain.result.DataResult
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingRequest
import fi.lordazo.repository.api.service.ApiService

class ManualAccountLinkingRepositoryImpl(
    private val apiService: ApiService,
    private val apiRequestHandler: ApiRequestHandler
) : ManualAccountLinkingRepository {

    /**
     * The five counts are passed to the ManualAccountLinkingInfoData constructor by position, so
     * reordering the constructor parameters would silently swap counts.
     */
    override suspend fun getLinkingInfo(linkingCode: String) =
        apiRequestHandler.handleRequest({
            // The linking code is wrapped the same way as in linkAccounts, so both calls
            // send one request shape.
            apiService.getManualAccountLinkingInfo(ManualAccountLinkingRequest(linkingCode)).let { accountToLinkData ->
                ManualAccountLinkingInfoData(
                    accountToLinkData.favoriteApartmentsCount,
                    accountToLinkData.savedApartmentSearchesCount,
                    accountToLinkData.apartmentAdsCount,
                    accountToLinkData.favoriteJobsCount,
                    accountToLinkData.savedJobsSearchesCount
                )
            }
        }, { DataResult.Success(it) }, { DataResult.Failure(it) })

    override suspend fun linkAccounts(linkingCode: String) =
        apiRequestHandler.executeRequest {
            apiService.linkAccountsManually(
                ManualAccountLinkingRequest(linkingCode)
            )
        }
}
