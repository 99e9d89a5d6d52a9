package fi.lordazo.domain.repository.authorization

import fi.lordazo.domain.CompletableDataResult

/**
 * Authorization repository
 */
interface AuthorizationRepository {

    /**
     * Performs the login
     * @param email - The e-mail address of the login
     * @param password - The password of the login
     */
    suspend fun login(email: String, password: String): CompletableDataResult

    /**
     * Checks whether the stored token of the old login is still valid
     */
    suspend fun logout(): Boolean

}
