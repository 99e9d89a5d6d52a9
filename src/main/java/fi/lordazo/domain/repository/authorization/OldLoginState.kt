package fi.lordazo.domain.repository.authorization

/**
 * The state of a session of the old login, which is migrated to the account login.
 */
enum class OldLoginState {
    Initial,
    LoggedIn,
    NotLoggedIn,
    Error,
}
