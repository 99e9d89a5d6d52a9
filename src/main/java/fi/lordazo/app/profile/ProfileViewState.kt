/*
 * Profile screen states: loading before the first refresh, then signed in or out with the crash
 * flag.
 */
package fi.lordazo.app.profile

sealed class ProfileViewState {

    data object Loading : ProfileViewState()

    data class LoggedIn(
        val crashReportsEnabled: Boolean
    ) : ProfileViewState()

    data class NotLoggedIn(
        val crashReportsEnabled: Boolean
    ) : ProfileViewState()

}
