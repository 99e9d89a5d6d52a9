package fi.lordazo.domain.main.authorization

import android.content.Context
import android.content.Intent

/**
 * Implementations must also provide initialize(context). Session operations suspend; only creating
 * the login Intent is synchronous.
 */
interface ObleraAccountAuth : ObleraAccountInitializer {
    suspend fun logout()
    suspend fun getUserId(): String?
    suspend fun isUserLoggedIn(): Boolean
    /**
     * Waits at most timeout milliseconds for a signed-in user; false when none came.
     */
    suspend fun waitForLoggedInWithTimeout(timeout: Long): Boolean
    suspend fun getTokenData(): String?
    suspend fun fetchProfileData(): ProfileData?
    suspend fun getProfilePageUrl(): String?
    /**
     * The caller launches the returned Intent itself.
     */
    fun createLoginIntent(context: Context): Intent
}
