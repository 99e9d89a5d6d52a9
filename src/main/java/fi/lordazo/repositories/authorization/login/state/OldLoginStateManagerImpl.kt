/*
 * Holds the stored login state and mirrors it into a StateFlow of Boolean, where true means the
 * stored state is LoggedIn. Every change goes through storage first and then publishState, which
 * reads storage again. A stored Error is reported as NotLoggedIn.
 */
package fi.lordazo.repositories.authorization.login.state

import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.repositories.user.UserDataManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class OldLoginStateManagerImpl(
    private val dataStorageManager: DataStorageManager,
    private val userDataManager: UserDataManager
) : OldLoginStateManager {

    private val mutableLoginState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loginState: Flow<Boolean> = mutableLoginState

    /**
     * Seeds the flow from storage so collectors don't see the default false while the user is
     * actually logged in.
     */
    init {
        publishLoginState()
    }

    override fun getLoginState(): OldLoginState {
        return when (
            val loginState = dataStorageManager.getOldLoginState()
        ) {
            OldLoginState.Error -> {
                OldLoginState.NotLoggedIn
            }
            else -> {
                loginState
            }
        }
    }

    /**
     * Clears only the user data and then republishes whatever storage reports. The flag turns
     * false only if clearing the user data also changes the stored state.
     */
    override fun clearLoginState() {
        userDataManager.clearUserData()
        publishLoginState()
    }

    override fun refreshLoginState() {
        dataStorageManager.setOldLoginState(OldLoginState.LoggedIn)
        publishLoginState()
    }

    private fun publishLoginState() {
        // LoggedIn gives true. NotLoggedIn, and an Error that getLoginState maps to NotLoggedIn,
        // give false.
        mutableLoginState.value = OldLoginState.LoggedIn == getLoginState()
    }
}
