package fi.lordazo.domain.repository.authorization

/**
 * Gives synchronous login state reads, plus clearing and refreshing of earlier results.
 */
interface OldLoginStateManager {

    /**
     * Checks the current login state synchronously
     */
    fun getLoginState(): OldLoginState

    /**
     * Clears the results of previous sign in, sign up etc.
     */
    fun clearLoginState()

    /**
     * Refreshes the login state.
     */
    fun refreshLoginState()
}
