// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.persistence

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.oblera.account.webflows.client.AuthState
import com.oblera.account.webflows.user.UserSession

/**
 * The stand-in's own SharedPreferences: the waiting login request's [AuthState] and the signed-in
 * user's session, each stored as JSON.
 */
class AccountStorage(context: Context) {

    val gson = Gson()

    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    internal fun readAuthState(key: String): AuthState? =
        preferences.value.getString(key, null)?.let { gson.fromJson(it, AuthState::class.java) }

    internal fun removeAuthState(key: String) {
        preferences.value.edit().remove(key).apply()
    }

    internal fun readSession(): UserSession? =
        preferences.value.getString(SESSION_KEY, null)?.let { gson.fromJson(it, UserSession::class.java) }

    internal fun writeSession(session: UserSession) {
        preferences.value.edit().putString(SESSION_KEY, gson.toJson(session)).apply()
    }

    internal fun clearSession() {
        preferences.value.edit().remove(SESSION_KEY).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "oblera_account"
        const val SESSION_KEY = "session"
    }
}
