package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

interface AuthenticatedRequestExecutor {
    /**
     * Runs the block with the signed-in user's service; throws when no user is signed in.
     */
    suspend fun <T> executeAuthenticatedBlock(block: suspend (ApiService) -> T): T
    /**
     * Runs the block with the service for calls that need no signed-in user.
     */
    suspend fun <T> executeAuthenticated(block: suspend (ApiService) -> T): T
}
