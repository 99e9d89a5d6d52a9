package fi.lordazo.domain.repository.authorization

/**
 * Authorization repository
 */
interface AuthorizationRepository {

    /**
     * Performs the login
     * @param username - The username of the login
     * @param password - The password of the login
     */
    suspend fun login(username: String, password: String): Any

    /**
     * Performs the logout
     */
    suspend fun logout(): Any

}
