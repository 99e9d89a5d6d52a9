// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.user

import android.net.Uri
import com.oblera.account.webflows.api.UserProfile
import com.oblera.account.webflows.persistence.AccountStorage
import com.oblera.account.webflows.persistence.StorageError
import com.oblera.account.webflows.util.Either
import okhttp3.OkHttpClient

/** The signed-in user of a [session]. */
class User internal constructor(
    private val storage: AccountStorage,
    val session: UserSession
) {
    val userId: String get() = session.userId

    /**
     * The account's profile page: a plain page under the app's API base URL (the JVM property
     * `lordazo.api.url`, as the app reads it).
     */
    val profilePageUri: Uri?
        get() {
            val apiUrl = System.getProperty("lordazo.api.url", "https://listings.example/api/")
            return Uri.parse(apiUrl.trimEnd('/') + "/account/profile")
        }

    /**
     * Makes every request of a client built by [builder] carry this user's access token as
     * `Authorization: Bearer <token>`, replacing a header that an earlier user's interceptor set.
     */
    fun addAuthorization(builder: OkHttpClient.Builder) {
        val token = session.tokens.accessToken
        builder.addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }
    }

    /** Signs out: the stored session is cleared. */
    fun logout() {
        storage.clearSession()
    }

    /** Hands the profile of the still signed-in user to [callback] on the calling thread. */
    fun fetchProfileData(callback: (Either<StorageError, UserProfile>) -> Unit) {
        val result = try {
            val profile = storage.readSession()?.takeIf { it.userId == userId }?.profile
            if (profile != null) {
                Either.Success(profile)
            } else {
                Either.Failure(StorageError.UnexpectedError(IllegalStateException("Not signed in")))
            }
        } catch (e: Exception) {
            Either.Failure(StorageError.UnexpectedError(e))
        }
        callback(result)
    }
}
