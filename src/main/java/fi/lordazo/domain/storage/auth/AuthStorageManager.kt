/*
 * Defines how the current LoginState is read and saved.
 */
package fi.lordazo.domain.storage.auth

import fi.lordazo.domain.repository.authorization.login.state.LoginState

interface AuthStorageManager {
    fun getLoginState(): LoginState
    fun setLoginState(state: LoginState)
}
