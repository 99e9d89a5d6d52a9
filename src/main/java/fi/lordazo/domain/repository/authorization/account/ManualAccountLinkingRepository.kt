package fi.lordazo.domain.repository.authorization.account

import fi.lordazo.domain.main.authorization.account.model.ManualAccountLinkingInfoData
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.domain.result.DataResult

/**
 * Manual account linking repository
 */
interface ManualAccountLinkingRepository {

    /**
     * Fetches what the old account would bring to the linked one
     * @param linkingCode - The token of the old account's login
     */
    suspend fun getLinkingInfo(linkingCode: String): DataResult<ManualAccountLinkingInfoData>

    /**
     * Manually link accounts
     * @param linkingCode - The token of the old account's login
     */
    suspend fun linkAccounts(linkingCode: String): CompletableDataResult

}
