package fi.lordazo.repository.app.authorization

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse

interface AuthenticatedRequestExecutor {
    suspend fun <T : Any?> executeAuthenticatedBlock(block: suspend (HttpClient) -> T ) : T
    /**
     * Block yields a raw HttpResponse, but the caller gets the T it picks.
     */
    suspend fun <T : Any?> executeAuthenticated(block: suspend (AuthRequestInfo) -> HttpResponse ) : T
}
