package fi.lordazo.domain.repository.authorization.login.state

import kotlinx.coroutines.flow.Flow

/**
 * Login state provider for accessing the login state flow
 */
interface LoginStateProvider {

    /**
     * The login state
     */
    fun getLoginState(): LoginState

    /**
     * Returns TRUE if the user is logged in
     */
    fun isLoggedIn(): Boolean

    /**
     * The login state flow: TRUE while the user is logged in
     */
    val loggedInFlow: Flow<Boolean>

}
