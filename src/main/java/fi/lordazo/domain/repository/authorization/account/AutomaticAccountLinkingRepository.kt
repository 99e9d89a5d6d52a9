package fi.lordazo.domain.repository.authorization.account

import fi.lordazo.domain.result.CompletableDataResult

/**
 * Automatic account linking repository
 */
interface AutomaticAccountLinkingRepository {

    /**
     * Marks the dialog about automatically linked accounts as shown
     */
    suspend fun setLinkingDialogShown(): CompletableDataResult

    /**
     * Tells whether the accounts were linked automatically and the dialog about it is still to be
     * shown
     */
    suspend fun shouldShowLinkingDialog(): Boolean

}
