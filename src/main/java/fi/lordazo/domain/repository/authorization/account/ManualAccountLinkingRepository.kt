package fi.lordazo.domain.repository.authorization.account

/**
 * Manual account linking repository
 */
interface ManualAccountLinkingRepository {

    /**
     * Manually link accounts
     * @param verificationCode - The received account verification code
     */
    suspend fun linkAccount(verificationCode: String): Any

    /**
     * Manually unlink accounts
     * @param username - Username
     */
    suspend fun unlinkAccount(username: String): Any

}
