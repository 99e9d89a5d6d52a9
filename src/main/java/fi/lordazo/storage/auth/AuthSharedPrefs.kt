/*
 * Stores the login state in a private ".auth" SharedPreferences file as the integer key of
 * LoginStateStorageModel. It converts between that model and the domain LoginState with two
 * private map extensions. setLoginState uses apply, so later reads see the new value at once.
 */
package fi.lordazo.storage.auth

import android.content.Context
import android.content.SharedPreferences
import fi.lordazo.domain.repository.authorization.login.state.LoginState
import fi.lordazo.domain.storage.auth.AuthStorageManager
import fi.lordazo.storage.auth.model.LoginStateStorageModel

/**
 * Implementation of auth data storage manager.
 *
 * @param context application context
 */
internal class AuthSharedPrefs(context: Context) : AuthStorageManager {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(".auth", Context.MODE_PRIVATE)

    override fun getLoginState(): LoginState {
        // When nothing has been stored yet, the default 2 is looked up the same way, so it too
        // must equal some model's key.
        val key = sharedPrefs.getInt("key_login_state", 2)
        // Stored key must match a known storage model, otherwise this fails
        return LoginStateStorageModel.values().firstOrNull { it.key == key }!!.map()
    }

    override fun setLoginState(state: LoginState) {
        val editor = sharedPrefs.edit()
        editor.putInt("key_login_state", state.map().key)
        editor.apply()
    }
}

private fun LoginStateStorageModel.map(): LoginState = when (this) {
    LoginStateStorageModel.LoggedIn -> LoginState.LoggedIn
    LoginStateStorageModel.NotLoggedIn -> LoginState.NotLoggedIn
}

private fun LoginState.map(): LoginStateStorageModel = when (this) {
    LoginState.LoggedIn -> LoginStateStorageModel.LoggedIn
    LoginState.NotLoggedIn -> LoginStateStorageModel.NotLoggedIn
}
