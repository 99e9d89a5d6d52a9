package fi.lordazo.domain.main.authorization

import android.content.Context
import android.content.Intent

/**
 * Implementations must also provide initialize(context). Session operations suspend; only creating
 * the login Intent is synchronous.
 */
interface ObleraAccountAuth : ObleraAccountInitializer {
    suspend fun signIn()
    suspend fun signOut()
    suspend fun refreshSession()
    suspend fun linkAccount(id: Long)
    suspend fun loadProfile()
    suspend fun fetchAccountStatus()
    suspend fun clearSession()
    /**
     * The caller launches the returned Intent itself.
     */
    fun createLoginIntent(context: Context): Intent
}
