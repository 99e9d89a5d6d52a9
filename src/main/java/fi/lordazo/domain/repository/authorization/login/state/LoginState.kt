/*
 * Two login states, logged in or not, with nothing between.
 */
package fi.lordazo.domain.repository.authorization.login.state

enum class LoginState {
    LoggedIn,
    NotLoggedIn,
}
