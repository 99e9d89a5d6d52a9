package fi.lordazo.domain.repository.authorization.login.state

import fi.lordazo.domain.storage.auth.AuthStorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Login state manager manages the login state of the APP
 */
class LoginStateManager(
    private val authStorageManager: AuthStorageManager
): LoginStateProvider {

    /**
     * Seeded once from storage at construction; after that, only setLoginState changes it.
     */
    private val mutableLoginState: MutableStateFlow<LoginState> = MutableStateFlow(
        value = authStorageManager.getLoginState()
    )

    private val loginStateFlow: StateFlow<LoginState> = mutableLoginState

    /**
     * Indicates if the user is logged in or not
     * @see LoginStateProvider.loggedInFlow
     */
    override val loggedInFlow: Flow<Boolean> = loginStateFlow.map { it == LoginState.LoggedIn }

    /**
     * @see LoginStateProvider.getLoginState
     */
    override fun getLoginState(): LoginState {
        return mutableLoginState.value
    }

    /**
     * @see LoginStateProvider.isLoggedIn
     */
    override fun isLoggedIn(): Boolean {
        // Reads the in-memory value, not storage.
        return mutableLoginState.value == LoginState.LoggedIn
    }

    /**
     * Sets the current login state to storage
     * @param loginState - The login state to set
     */
    fun setLoginState(loginState: LoginState) {
        // Memory is updated before persisting, so readers see the new state before the storage
        // write returns. Setting an equal value again emits nothing to collectors.
        mutableLoginState.value = loginState
        authStorageManager.setLoginState(
            state = loginState
        )
    }

}
