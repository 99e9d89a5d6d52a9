// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
// The session is the one that the stand-in's sign-in screen (AuthorizationManagementActivity) stores.
package com.oblera.account.webflows.client

import android.content.Context
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.persistence.StorageError
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.user.UserSession
import com.oblera.account.webflows.util.Either
import okhttp3.OkHttpClient

/**
 * The app's handle on the account service. The stand-in makes no network calls, so [httpClient] is
 * kept only as the app hands it over.
 */
class Client(context: Context, configuration: ClientConfiguration, val httpClient: OkHttpClient) {

    private val storage = AccountStorage(context.applicationContext)

    val loginSettings = LoginSettings(configuration, storage, AUTH_STATE_KEY, setOf("openid", "profile"))

    /** Hands the signed-in user, or null when no one is signed in, to [callback] on the calling thread. */
    fun getUser(callback: (Either<StorageError, User?>) -> Unit) {
        val result = try {
            Either.Success(storage.readSession()?.let { User(storage, it) })
        } catch (e: Exception) {
            Either.Failure(StorageError.UnexpectedError(e))
        }
        callback(result)
    }

    /**
     * Completes the login request whose state is [state] with [session]. False when no request with
     * that state is waiting.
     */
    internal fun completeSignIn(state: String?, session: UserSession): Boolean {
        val authState = storage.readAuthState(AUTH_STATE_KEY)
        if (state == null || authState?.state != state) return false
        storage.removeAuthState(AUTH_STATE_KEY)
        storage.writeSession(session)
        return true
    }

    private companion object {
        const val AUTH_STATE_KEY = "auth_state"
    }
}
