package fi.lordazo.domain.repository.authorization.account

/**
 * Automatic account linking repository
 */
interface AutomaticAccountLinkingRepository {

    /**
     * Automatically link accounts
     */
    suspend fun linkAccountsAutomatically(): Any?

    /**
     * Automatically unlink accounts
     */
    suspend fun unlinkAccountsAutomatically(): Any

}
